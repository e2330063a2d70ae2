package browse

import app.http.artApiRetrofit
import android.app.Application
import android.content.Context
import android.os.Looper
import app.billing.suspend.DictionaryRepository
import app.boot.PaintingsFailed
import app.boot.PaintingsLoaded
import app.boot.PaintingsLoading
import app.boot.PaintingsViewModel
import app.explore.HomeCategories
import app.http.LocalDictionarySource
import app.http.RemoteDictionarySource
import app.painting.PaintingListUseCase
import artapi.ArtApiServer
import artwork.list.ArtworkViewModel
import billing.PreferenceStore
import billing.ScopedPreferenceService
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import eldelio.PaintingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paintinglist.PaintingListViewModel

/**
 * The browse screens' view models, built as the DI factories build them, over the REST client of
 * ProviderSelector case 0 against the art API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseViewModelsTest {
    private val server = ArtApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
    private val locale = ScopedPreferenceService(context, prefs, { GlobalScope })

    /** ServiceFactory cases 1, 2 and 8, DependencyFactory case 2. */
    private val paintings by lazy {
        val retrofit = artApiRetrofit(context, server, locale)
        PaintingRepository(DictionaryRepository(retrofit.create(LocalDictionarySource::class.java),
            retrofit.create(RemoteDictionarySource::class.java), locale, Dispatchers.IO))
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the view model has left its loading state (for at least [quietMs]). */
    private fun PaintingsViewModel.settled(quietMs: Long = 0): Any? {
        val start = System.currentTimeMillis()
        val deadline = start + 10_000
        while ((loading || state.value is PaintingsLoading || System.currentTimeMillis() < start + quietMs) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.value
    }

    @Suppress("UNCHECKED_CAST")
    private val Any?.titles get() = ((this as PaintingsLoaded).paintings as List<Painting>).map { it._title }

    /** Tag artworks (ServiceFactory case 20): loading, then every artwork with the tag; a failed first page. */
    @Test
    fun tagArtworks() {
        val viewModel = PaintingListViewModel(PaintingListUseCase(paintings))
        viewModel.tag = "Boats"
        viewModel.loadPaintings(true)
        assertTrue(viewModel.state.value is PaintingsLoading)
        val loaded = viewModel.settled()
        assertEquals(3, loaded.titles.size)
        assertEquals(2, viewModel.page)
        // All three are shown, so scrolling on asks for no other page, while a refresh loads the first page again.
        viewModel.loadPaintings(false)
        assertEquals(false, viewModel.loading)
        viewModel.loadPaintings(true)
        assertTrue(viewModel.state.value is PaintingsLoading)
        assertEquals(3, viewModel.settled().titles.size)

        server.stop()
        val offline = PaintingListViewModel(PaintingListUseCase(paintings))
        offline.tag = "Boats"
        offline.loadPaintings(true)
        val failed = offline.settled() as PaintingsFailed
        // The server is gone, not the network: the general message.
        assertEquals(R.string.error_message, failed.errorCode)
    }

    /**
     * The home list (ProviderSelector case 4): the default category's first page on start;
     * another category as the filter screen's result sets it (first page, then the next page
     * after it); a failed first page.
     */
    @Test
    fun categoryList() {
        val viewModel = ArtworkViewModel(paintings, locale)
        assertTrue(viewModel.state.value is PaintingsLoading)
        // The start also reloads once for the current locale; let both finish.
        val featured = viewModel.settled(quietMs = 1500)
        assertEquals(listOf("Lady in Gold", "Harbour at Dawn", "Fjord at Night", "Pears and a Blue Jug"), featured.titles)

        fun select(type: String) {
            viewModel.category.value = HomeCategories.categories.first { it.type == type }
            viewModel.page = 1
            viewModel.loadedCount = -1
            viewModel.totalCount = -1
            viewModel.loadPaintings(true)
        }
        select("popular")
        val first = viewModel.settled().titles
        assertEquals(listOf("Lady in Gold", "Harbour at Dawn", "Red Gesture", "Fjord at Night", "The Four Seasons"), first)
        viewModel.loadPaintings(false)
        val second = viewModel.settled().titles
        assertEquals(10, second.size)
        assertEquals(first, second.take(5))

        server.stop()
        select("recent")
        assertEquals(R.string.error_message, (viewModel.settled() as PaintingsFailed).errorCode)
    }

}
