/*
 * Runs the app's painting and artist repositories and their use cases over HTTP against a local
 * ArtApiServer, through the Retrofit client that artApiRetrofit builds for that server. Each test
 * instance starts its own server in a field initializer, and the @After method stops it. The
 * client, the locale service and both repositories are lazy, so each is first built inside a test,
 * after anything that test wrote to the shared "mellevo_preferences" store. Every check reads the
 * Success payload that value() unwraps.
 */
package eldelio

import app.http.artApiRetrofit
import android.app.Application
import android.content.Context
import app.artist.ArtistDetailsMapper
import app.billing.suspend.DictionaryRepository
import app.dictionary.Dictionary
import app.filter.FilterTag
import app.http.ArtistApiService
import app.http.LocalDictionarySource
import app.http.RemoteDictionarySource
import app.model.QueryParam
import app.painting.ArtistUseCase
import app.painting.PaintingDetailsUseCase
import artapi.ArtApiServer
import artist.dictionary.ArtistSearchRepository
import billing.PreferenceStore
import billing.ScopedPreferenceService
import data.result.Result
import data.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories and use cases on the REST client (built as in app.http.ArtApiClientTest), against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtRepositoriesTest {
    private val server = ArtApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
    /**
     * Lazy like the repositories that use it, so a preference written early in a test, such as the
     * language, is already stored when this is first built. Its scope supplier always returns
     * GlobalScope.
     */
    private val locale by lazy { ScopedPreferenceService(context, prefs, { GlobalScope }) }

    private val retrofit by lazy {
        artApiRetrofit(context, server, locale)
    }

    /** As ServiceFactory cases 1, 2 and 8 and DependencyFactory case 2 build it. */
    private val paintings by lazy {
        PaintingRepository(DictionaryRepository(retrofit.create(LocalDictionarySource::class.java),
            retrofit.create(RemoteDictionarySource::class.java), locale, Dispatchers.IO))
    }

    /** As ServiceFactory cases 0, 9 and 5 build it. */
    private val artists by lazy { ArtistRepo(ArtistSearchRepository(retrofit.create(ArtistApiService::class.java), Dispatchers.IO)) }

    @After
    fun stop() = server.stop()

    /**
     * Casts to Success, so a Failure ends the test with a ClassCastException instead of an
     * assertion message.
     */
    private fun <T> Result<T>.value() = (this as Success).value

    @Test
    fun pagesArtworksOfACategory() = runBlocking {
        val first = paintings.dataSource.loadTertiary(1).value()
        val second = paintings.dataSource.loadTertiary(2).value()
        // There are 12 matches at five a page. Page 1 carries 5 items, and page 2 comes back with
        // 10 because it includes page 1's five, as the next assertions check.
        assertEquals(12, first.totalCount)
        assertEquals(5, first.paintings!!.size)
        assertEquals("Lady in Gold", first.paintings!![0]._title)
        // The next page comes after the first one, as the list screen shows them together.
        assertEquals(10, second.paintings!!.size)
        assertEquals(first.paintings, second.paintings!!.take(5))
    }

    @Test
    fun givesArtworkDetails() = runBlocking {
        val details = PaintingDetailsUseCase(paintings, locale)
            .fetchDetails(PaintingDetailsUseCase.Request("p0000000000000000000p001", "1887")).value()
        // Compared through toString(), so only the plain text counts.
        assertEquals("Fishing boats wait in the grey light before sunrise.", details.descriptionText.toString())
        // assertEquals on a List checks order too, so the tags must come as year, style, genre,
        // media, gallery, then dimensions.
        assertEquals(listOf(QueryParam("year", "1887"), QueryParam("style", "Tonalism"), QueryParam("genre", "Marina"),
            QueryParam("media", "Oil"), QueryParam("gallery", "Lunden Museum"), QueryParam("dimensions", "60 cm x 84 cm")),
            details.infoTags)
        assertEquals(listOf("harbour", "boats", "morning"), details.tags)
    }

    @Test
    fun searchesArtworksByText() = runBlocking {
        val found = paintings.dataSource.loadSuggestions("boats", 1).value()
        assertEquals(listOf("Harbour at Dawn", "Grey Sea", "Boats in the Mist"), found.paintings!!.map { it._title })
    }

    @Test
    fun givesAnArtistWithTheirArtworks() = runBlocking {
        // The details lookup takes the artist path with its "/en/" segment, while ArtistUseCase
        // below takes the bare name plus a page number.
        val artist = ArtistDetailsMapper(artists, locale).loadDetails("/en/anna-verhoef").value()
        assertEquals("Anna Verhoef", artist.title)
        assertEquals("A painter of grey harbours and evening dunes, known for her quiet tonal seascapes.", artist.biography)
        // ArtApiServer joins an artist's work years with line breaks, but periods expects them
        // joined with ", ".
        assertEquals(listOf(FilterTag("birth", "1851"), FilterTag("death", "1910"), FilterTag("gender", "Female"),
            FilterTag("periods", "1887, 1892, 1901"), FilterTag("series", "Harbour studies, Dune evenings"),
            FilterTag("themes", "Sea, Light")), artist.details)
        val works = ArtistUseCase(paintings).fetchArtist(ArtistUseCase.Request("anna-verhoef", 1)).value()
        assertEquals(listOf("Harbour at Dawn", "Dunes in the Evening", "Grey Sea"), works.paintings!!.map { it._title })
    }

    @Test
    fun listsGenresInTheAppLanguage() = runBlocking {
        // commit() writes at once, so the language is stored before the lazy repositories run for
        // the first time below.
        prefs.prefs.edit().putString("language", "de").commit()
        val genres = paintings.dataSource.getPrimaryGroups(false).value() as List<*>
        // The names are expected in German and in this order.
        assertEquals(listOf("Abstrakt", "Landschaft", "Marine", "Porträt", "Stillleben"), genres.map { (it as Dictionary).title })
    }
}
