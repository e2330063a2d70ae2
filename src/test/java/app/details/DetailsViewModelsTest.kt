/*
 * Drives the artwork and artist details view models end to end. Each model is built by its DI
 * factory from real use cases over a Retrofit client aimed at ArtApiServer and a file-backed Room
 * database with the app's migrations. The p helper wraps ready instances as Providers, so the
 * factory's get builds the model from them. Because the models post results from viewModelScope
 * and IO, every check waits through idleUntil, which pumps the main looper. The artwork test
 * follows one painting through loading, joining a new collection, leaving it, wallpaper export and
 * a failed load. The artist test loads one artist's details and artworks.
 */
package app.details

import app.http.artApiRetrofit
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.artist.ArtistDetailsMapper
import app.artist.ArtistRepository
import app.artist.ArtistUrlLoader
import app.artist.PaintingListLoader
import app.artist2.ArtistSaver
import app.artist2.ArtistYearFetcher
import app.artist2.CollectionFavoritesUseCase
import app.artistdetails.ArtistDetailsViewModelFactory
import app.artistdetails.ArtistViewModel
import app.artistdetails.DataState
import app.artistdetails.LoadingState
import app.artwork.details.ArtworkDetailsViewModel
import app.artwork.details.DataContent
import app.artwork.details.FavoriteCollectionJob
import app.artwork.details.MetadataContent
import app.artwork.details.ToggleCollectionJob
import app.artwork.details.UriContent
import app.billing.suspend.DictionaryRepository
import app.collection.data.CollectionRepository
import app.coroutines.IsFavoriteUseCase
import app.favorites.FavoritesStore
import app.http.ArtistApiService
import app.http.LocalDictionarySource
import app.http.RemoteDictionarySource
import app.painting.PaintingByPathUseCase
import app.painting.PaintingDetailsUseCase
import artapi.ArtApiServer
import artist.dictionary.ArtistSearchRepository
import artworkdetails.ArtworkDetailsViewModelFactory
import billing.ContentUriResolver
import billing.PreferenceStore
import billing.RemoteConfigInitializer
import billing.ScopedPreferenceService
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.data.local.MellevoDatabase
import com.tordenix.mellevo.data.model.Painting
import content.DetailsData
import data.result.ListParser
import eldelio.ArtistRepo
import eldelio.CollectionRepo
import eldelio.FavoritesRepo
import eldelio.PaintingRepository
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import migrations.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.ArtistDetailsData

/** The artwork and artist details view models as the DI factories build them, over the art API stand-in and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailsViewModelsTest {
    /**
     * The server starts when the class is instantiated, and JUnit makes a new instance for each
     * test. Each test therefore gets its own server, which stop shuts down.
     */
    private val server = ArtApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
    /**
     * GlobalScope is handed over through a lambda, so coroutines the service launches are not tied
     * to any one test.
     */
    private val locale = ScopedPreferenceService(context, prefs, { GlobalScope })
    /**
     * The database is a named file, and stop closes it after each test. The ListParser instance is
     * passed with addTypeConverter because Room does not create provided converters itself.
     */
    private val db = Room.databaseBuilder(context, MellevoDatabase::class.java, "mellevo_db")
        .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third)
        .addTypeConverter(ListParser(Moshi.Builder().build())).build()
    private val collections = CollectionRepo(CollectionRepository(db.artistDao(), Dispatchers.IO))
    private val favorites = FavoritesRepo(FavoritesStore(db.favoriteDao(), Dispatchers.IO))
    /**
     * The lazy block initialises FirebaseApp on first use, which is when p(remoteConfig) is
     * evaluated as a factory argument.
     */
    private val remoteConfig by lazy {
        FirebaseApp.initializeApp(context)
        RemoteConfigInitializer(FirebaseRemoteConfig.getInstance(), Moshi.Builder().build())
    }

    /** The REST client as ProviderSelector case 0 builds it (see app.http.ArtApiClientTest). */
    private val retrofit by lazy {
        // artApiRetrofit sets the base URL system property and blocks on IO, so it runs only when
        // a test first needs the client.
        artApiRetrofit(context, server, locale)
    }
    /**
     * paintings and artists share the one Retrofit instance, so both talk to the same test server.
     */
    private val paintings by lazy {
        PaintingRepository(DictionaryRepository(retrofit.create(LocalDictionarySource::class.java),
            retrofit.create(RemoteDictionarySource::class.java), locale, Dispatchers.IO))
    }
    private val artists by lazy { ArtistRepo(ArtistSearchRepository(retrofit.create(ArtistApiService::class.java), Dispatchers.IO)) }

    /**
     * The painting's id, paintingUrl and year are what loadArtwork receives. The id is also the
     * key looked up later in the favourites table.
     */
    private val harbour = Painting("Anna Verhoef", "/en/anna-verhoef", 3000, "p0000000000000000000p001", "", "",
        "/en/anna-verhoef/harbour-at-dawn-1887", "Harbour at Dawn", 4200, "1887")

    @After
    fun stop() {
        // The database is closed before the server stops. Both are per-test resources.
        db.close()
        server.stop()
    }

    /**
     * Every call to the Provider returns the same already built instance, so the model and the
     * test share repositories.
     */
    private fun <T> p(value: T) = Provider { value }

    /** Runs the main looper until [done] holds: the view models post from viewModelScope and IO. */
    private fun idleUntil(done: () -> Boolean) {
        // idleUntil polls for up to 10 seconds. Each pass idles the main looper and then sleeps 10
        // ms so IO work can finish, and the final assertTrue fails the test if done never became
        // true.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun artworkDetailsLoadAndToggleTheFavouriteInTheDatabase() {
        val model = ArtworkDetailsViewModelFactory(p(PaintingDetailsUseCase(paintings, locale)), p(PaintingByPathUseCase(paintings)),
            p(IsFavoriteUseCase(favorites)), p(CollectionFavoritesUseCase(collections, favorites)), p(ContentUriResolver(context)),
            p(prefs), p(ArtistYearFetcher(collections)), p(remoteConfig)).get() as ArtworkDetailsViewModel
        // observeForever needs no lifecycle owner. Keeping every posted value preserves their
        // order for the first and last checks below.
        val posted = mutableListOf<Any>()
        model.uiState2.observeForever { posted.add(it) }

        model.loadArtwork(harbour.id, harbour.paintingUrl, harbour.year)
        // The related list and the favourite metadata arrive separately, so the wait needs both
        // before anything is read.
        idleUntil { model.uiState.related != null && posted.any { it is MetadataContent } }
        val states = posted.filterIsInstance<DataContent>().map { it.data as DetailsData }
        // The first DataContent carries isLoading true, which shows a loading state is posted
        // before the content.
        assertTrue(states.first().isLoading)
        assertEquals("Fishing boats wait in the grey light before sunrise.", model.uiState.content!!.descriptionText.toString())
        assertEquals(listOf("harbour", "boats", "morning"), model.uiState.content!!.tags)
        // The related list may include the loaded painting itself, so it is filtered out before
        // the titles are compared.
        assertEquals(listOf("Grey Sea", "Dunes in the Evening"), model.uiState.related!!.filter { it.id != harbour.id }.map { it._title })
        // single requires that exactly one metadata post came from this load, and that it marks
        // the painting as not a favourite.
        assertFalse(posted.filterIsInstance<MetadataContent>().single().isFavorite)

        // A new collection from the chooser: the artwork goes into it, and the screen is told so.
        runBlocking { FavoriteCollectionJob(model, "Harbours", harbour)() }
        idleUntil { (posted.last() as? MetadataContent)?.isFavorite == true }
        val added = posted.last() as MetadataContent
        assertTrue(added.isFavorite)
        assertEquals("Harbours", added.subtitle)
        // The stored favourite's collectionId equals the posted title, while the new collection's
        // name appears as the subtitle.
        assertEquals(added.title, runBlocking { favorites.getFavorite(harbour.id) }!!.collectionId)
        assertTrue(runBlocking { IsFavoriteUseCase(favorites).check(harbour.id) })

        // The favourite button again: the artwork leaves its collection.
        runBlocking { ToggleCollectionJob(model, harbour)() }
        idleUntil { !(posted.last() as MetadataContent).isFavorite }
        assertNull(runBlocking { favorites.getFavorite(harbour.id) })

        // Set as wallpaper: the image is fetched and handed on as a content Uri for the crop screen.
        model.setWallpaper(context, server.baseUrl().replace("/en/", "/images/${harbour.id}.png"))
        idleUntil { posted.last() is UriContent }
        // A "content" scheme shows the downloaded image was handed on as a content Uri rather than
        // a file path.
        assertEquals("content", (posted.last() as UriContent).uri.scheme)

        // An unknown id and path make the load fail. After the error arrives, isLoading must also
        // be cleared.
        model.loadArtwork("p0000000000000000000p999", "/en/anna-verhoef/none", "1887")
        idleUntil { model.uiState.error != null }
        assertFalse(model.uiState.isLoading)
    }

    @Test
    fun artistDetailsLoadTheArtistWithTheirArtworks() {
        // This factory gets nine providers, and the result is cast to ArtistViewModel.
        val model = ArtistDetailsViewModelFactory(p(prefs), p(ArtistRepository(artists)), p(ArtistDetailsMapper(artists, locale)),
            p(PaintingListLoader(artists)), p(ArtistUrlLoader(artists)), p(IsFavoriteUseCase(favorites)),
            p(ArtistSaver(collections, favorites)), p(ArtistYearFetcher(collections)), p(remoteConfig)).get() as ArtistViewModel
        val posted = mutableListOf<Any>()
        model.events.observeForever { posted.add(it) }

        // loadArtistDetails takes no arguments, so the artist to load comes from the name and path
        // set in uiState beforehand.
        model.uiState = ArtistDetailsData("Anna Verhoef", "/en/anna-verhoef")
        model.loadArtistDetails()
        idleUntil { model.uiState.famousArtworks.isNotEmpty() }
        // The first event is LoadingState, and a DataState must follow among the later events.
        assertTrue(posted.first() is LoadingState)
        assertTrue(posted.any { it is DataState })
        // The year is given as the birth and death years joined by " - ".
        assertEquals("1851 - 1910", model.uiState.year)
        assertEquals("A painter of grey harbours and evening dunes, known for her quiet tonal seascapes.", model.uiState.info!!.biography)
        assertEquals(listOf("Harbour at Dawn", "Grey Sea"), model.uiState.famousArtworks.map { it._title })
        assertNotNull(model.artist)
    }
}
