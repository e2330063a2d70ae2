/*
 * Drives the filter, artist list and search view models over real repositories on a Retrofit
 * client aimed at ArtApiServer, with Room holding search history and the daily artwork copy.
 * awaitValue pumps the main looper until a selector returns a value, because the models load on IO
 * and post back. The tests cover the artwork and artist category lists, the artist list's first
 * page and its failure once the server stops, and a search term passing from SearchViewModel to
 * SearchSectionsViewModel and into the recent searches.
 */
package browse

import app.http.artApiRetrofit
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.billing.suspend.DictionaryRepository
import app.boot.ArtistsFailed
import app.boot.ArtistsLoaded
import app.filter.category.FilterViewModel
import app.firestore.FirestoreDataSource
import app.http.ArtistApiService
import app.http.LocalDictionarySource
import app.http.RemoteDictionarySource
import app.http.SearchApiService
import app.search.ResultsState
import app.search.SearchViewModel
import app.search2.SearchSectionsViewModel
import app.widget.DailyArtworkUpdater
import artapi.ArtApiServer
import artdata.ArtMapper
import artdata.ArtSourceImpl
import artist.dictionary.ArtistDictionaryRepository
import artist.dictionary.ArtistSearchRepository
import artistlist.ArtistCategoryLoader
import artistlist.ArtistListViewModel
import billing.PreferenceStore
import billing.ScopedPreferenceService
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.data.local.MellevoDatabase
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.model.Category
import dagger.Lazy
import data.result.ListParser
import data.result.getOrNull
import eldelio.ArtIdReader
import eldelio.ArtistRepo
import eldelio.DelegatingArtSteps
import eldelio.PaintingRepository
import eldelio.ZensaRiaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import migrations.DatabaseMigrations
import model.SearchSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zensaria.ZensaRiaLoader

/**
 * The browse screens' view models, built as the DI factories build them, over the REST client of
 * app.http.ArtApiClientTest against the art API stand-in (and Room for the recent searches).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterArtistSearchViewModelsTest {
    private val server = ArtApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
    private val locale by lazy { ScopedPreferenceService(context, prefs, { GlobalScope }) }
    private val db = Room.databaseBuilder(context, MellevoDatabase::class.java, "mellevo_db")
        .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third)
        .addTypeConverter(ListParser(Moshi.Builder().build()))
        .build()

    /**
     * artApiRetrofit sets the base URL property and blocks on IO, so the client is built only on
     * first use within a test.
     */
    private val retrofit by lazy {
        artApiRetrofit(context, server, locale)
    }

    private val paintings by lazy {
        PaintingRepository(DictionaryRepository(retrofit.create(LocalDictionarySource::class.java),
            retrofit.create(RemoteDictionarySource::class.java), locale, Dispatchers.IO))
    }
    private val artistApi by lazy { retrofit.create(ArtistApiService::class.java) }
    private val artists by lazy { ArtistRepo(ArtistSearchRepository(artistApi, Dispatchers.IO)) }
    /**
     * The same dictionary repository serves both FilterViewModel and ArtistListViewModel.
     */
    private val artistDictionaries by lazy { DelegatingArtSteps(ArtistDictionaryRepository(artistApi, locale, Dispatchers.IO)) }

    @After
    fun stop() {
        // Both per-test resources are released. The server stops before the database closes.
        server.stop()
        db.close()
    }

    /** Runs the main looper (where view models resume) until [value] gives a result. */
    private fun <T> awaitValue(value: () -> T?): T {
        // Polls up to 1000 times with a 10 ms sleep, about 10 seconds in all. It returns the first
        // non-null value and otherwise throws with the last value in the message.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value: " + value())
    }

    @Test
    fun filterLoadsTheCategoriesOfArtworksAndOfArtists() {
        val artworks = FilterViewModel(paintings, artistDictionaries)
        artworks.loadStyleMediaGenres()
        // selectedItem is null until loading finishes, so awaitValue keeps polling until the list
        // arrives.
        val artworkCategories = awaitValue { artworks.selectedItem.value as List<Category>? }
        // The fixed artwork categories come first, followed by the genre, media and style groups.
        assertEquals(listOf("featured", "popular", "recent", "high_resolution", "genre", "media", "style"), artworkCategories.map { it.type })
        assertEquals(listOf("Oil", "Tempera", "Watercolor"), artworkCategories.single { it.type == "media" }.items.map { it.title })

        val artist = FilterViewModel(paintings, artistDictionaries)
        // A second instance loads the artist categories, so the two results do not share one
        // selectedItem.
        artist.loadAllCategories()
        val artistCategories = awaitValue { artist.selectedItem.value as List<Category>? }
        assertEquals(listOf("popular", "female", "recent", "art_movement", "art_school", "genre", "field", "nation", "century", "art_institution"),
            artistCategories.map { it.type })
        assertEquals(listOf("Lyrical Abstraction", "Secessionism", "Tonalism"), artistCategories.single { it.type == "art_movement" }.items.map { it.title })
    }

    @Test
    fun artistListLoadsItsFirstPageAndReportsAFailure() {
        val viewModel = ArtistListViewModel(artists, artistDictionaries, ArtistCategoryLoader(artists), locale)
        // The empty observer keeps artists active, so its value is filled and can be compared with
        // the loaded state.
        viewModel.artists.observeForever { }
        viewModel.loadArtists(false)
        val loaded = awaitValue { viewModel.state.value as? ArtistsLoaded }
        assertEquals(listOf("Anna Verhoef", "Kenji Holm", "Mireille Castagne", "Tomas Riedl"), loaded.artists.map { (it as Artist).title })
        assertEquals(loaded.artists, viewModel.artists.value)

        // With the server gone, the first page of a chosen dictionary entry fails.
        server.stop()
        val offline = ArtistListViewModel(artists, artistDictionaries, ArtistCategoryLoader(artists), locale)
        // A category carrying a dictionary entry makes the load ask for that entry's first page,
        // which must fail now that the server is gone.
        offline.mutableCategory.value = Category("nation", 0, 0, emptyList(), app.dictionary.Dictionary("id", "Netherlands", "/en/netherlands"))
        offline.loadArtists(false)
        // awaitValue returns only once the failed state appears and throws otherwise, so this line
        // is the assertion.
        awaitValue { offline.state.value as? ArtistsFailed }
    }

    @Test
    fun searchGivesSectionsAndKeepsTheTermAsARecentSearch() {
        // The search API service is created lazily, so the reader touches Retrofit only when it
        // first searches.
        val reader = ArtIdReader(ArtSourceImpl(db.historyDao(), Dispatchers.IO),
            ArtMapper(Lazy { retrofit.create(SearchApiService::class.java) }, Dispatchers.IO))
        val dailyArt = ZensaRiaLoader(ZensaRiaRepository(FirestoreDataSource(FirebaseFirestore.getInstance(), locale),
            app.zensaria.ZensaRiaRepository(db.artworkDao(), Dispatchers.IO), prefs), prefs)
        // The view model starts loading the explore content, including the popular styles, when it
        // is created.
        val search = SearchViewModel(reader, paintings, DailyArtworkUpdater(context, dailyArt), locale)
        // Before a search the screen lists the popular styles.
        awaitValue { (search.resultsState.value as? ResultsState)?.results?.popularStyles?.takeIf { it.isNotEmpty() } }

        // A submitted term goes to the tabs through loadingState and is stored as a recent search.
        search.loadingState.value = "verhoef"
        // makeListings submits the term, which stores it as a recent search.
        search.makeListings("verhoef")
        val sections = SearchSectionsViewModel(searchsections.GetSearchSectionsUseCase(reader))
        // The load state is passed on by hand, and the empty observer keeps sections active so its
        // value is computed.
        sections.onLoadStateChanged(search.loadingState.value)
        sections.sections.observeForever { }
        val found = awaitValue { sections.sections.value?.takeIf { it.isNotEmpty() } as List<SearchSection>? }
        // Each section is a type with its count subtitle: type 1 holds 3 artworks and type 2 holds
        // 1 artist.
        assertEquals(listOf(1 to "3 artworks", 2 to "1 artists"), found.map { it.type to it.subtitle })
        assertEquals(2, sections.sectionCount.value)

        // The term is stored in Room, and back on the explore content it is listed.
        assertEquals(listOf("verhoef"), awaitValue { runBlocking { reader.loadCollectionIds() }.getOrNull()?.takeIf { it.isNotEmpty() } })
        // Reloading the explore content reads the history again, so the stored term shows up among
        // the recent searches.
        search.loadExplore()
        val recent = awaitValue { (search.resultsState.value as? ResultsState)?.results?.recentSearches?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("verhoef"), recent)
    }
}
