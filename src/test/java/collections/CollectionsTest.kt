/*
 * Drives one collection through its whole life in a single Robolectric test, over a Room database,
 * checking after each step what the list flow, the chooser and the details view model show. The
 * view models share one collection repo and one favorites repo, so a write made through one of
 * them must show up in the others. Repo work runs on Dispatchers.IO while the view models post to
 * the main looper. Each check therefore idles the looper or suspends on the flow until the
 * expected state appears, and most of these waits have no timeout.
 */
package collections

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.artist2.ArtistCountFetcher
import app.artist2.ArtistFlagSetter
import app.artist2.ArtistSaveParams
import app.artist2.ArtistSaver
import app.artist2.ArtistYearFetcher
import app.collections.CollectionChooserViewModel
import app.collection.data.CollectionRepository
import app.favorites.FavoritesStore
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.data.local.MellevoDatabase
import com.tordenix.mellevo.data.model.Artist
import data.result.ListParser
import data.result.Success
import eldelio.CollectionRepo
import eldelio.FavoritesRepo
import entity.CollectionEntity
import favorites.FavoritesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import migrations.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A collection created, filled, renamed, emptied and deleted through the collection list's and the
 * collection details' view models, built as the DI factories build them over the Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MellevoDatabase::class.java, "mellevo_db")
        .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third)
        .addTypeConverter(ListParser(Moshi.Builder().build()))
        .build()
    /**
     * Both stores run on Dispatchers.IO, so their results reach the view models only after the
     * main looper is idled.
     */
    private val collectionRepo = CollectionRepo(CollectionRepository(db.artistDao(), Dispatchers.IO))
    private val favoritesRepo = FavoritesRepo(FavoritesStore(db.favoriteDao(), Dispatchers.IO))
    /**
     * The list and details view models share these two repos, so a removal made through the
     * details model changes the list's counts.
     */
    private val listViewModel = CollectionListViewModel(collectionRepo, ArtistCountFetcher(collectionRepo, favoritesRepo))
    private val detailsViewModel = FavoritesViewModel(favoritesRepo, ArtistFlagSetter(collectionRepo, favoritesRepo))

    @After
    fun close() = db.close()

    /**
     * The id fills the URL path, the name and the image file, so ben.png marks the artist saved
     * second.
     */
    private fun artist(id: String) = Artist("/en/$id", id, "http://127.0.0.1/images/$id.png", null, id, "", "")

    /** Lets the view models' main-thread coroutines run until [job] is done. */
    private fun await(job: Job) {
        // There is no timeout, so a job that never completes hangs the test.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives IO-dispatcher work time to finish and post back before the next
            // idle.
            Thread.sleep(5)
        }
    }

    /**
     * first(until) skips emissions that do not match yet; for example, after the rename, a list
     * still titled Trips is passed over.
     */
    @Suppress("UNCHECKED_CAST")
    private fun collections(until: (List<CollectionEntity>) -> Boolean) =
        runBlocking { (listViewModel.collectionsFlow as Flow<List<CollectionEntity>>).first(until) }

    @Test
    fun collectionIsCreatedRenamedEmptiedAndDeleted() {
        // The cast throws if fetchYear returns anything but Success; the chooser later shows this
        // id with the title Trips.
        val id = runBlocking { (ArtistYearFetcher(collectionRepo).fetchYear("Trips") as Success).value }
        val saver = ArtistSaver(collectionRepo, favoritesRepo)
        runBlocking { listOf("anna", "ben").forEach { saver.saveArtist(ArtistSaveParams(artist(it), id)) } }
        // The predicate waits until exactly one collection counts both saves.
        assertEquals(2L, collections { it.size == 1 && it[0].count == 2L }.single().count)

        // The chooser offers the create row first, then the collection with its newest image as the cover.
        val chooser = CollectionChooserViewModel(collectionRepo)
        while (chooser.collections.value?.size != 2) shadowOf(Looper.getMainLooper()).idle()
        // The title is kept only for the collection row, so the create row's title is not
        // compared.
        assertEquals(listOf("create_collection" to null, id to "Trips"), chooser.collections.value!!.map { it.id to it.title.takeIf { _ -> it.id == id } })
        assertEquals("http://127.0.0.1/images/ben.png", chooser.collections.value!![1].imageUrl)

        await(listViewModel.renameCollection(id, "Travels"))
        // The rename's job is complete, so the state it set is the last one.
        assertEquals(EditedState.instance, listViewModel.stateHolder.value)
        assertEquals("Travels", collections { it.singleOrNull()?.title == "Travels" }.single().title)

        detailsViewModel.loadCollection(id)
        // Waits until both saved artists are loaded before removing ben.
        while (detailsViewModel.collections.value.size != 2) shadowOf(Looper.getMainLooper()).idle()
        await(detailsViewModel.removeFavorite(detailsViewModel.collections.value.first { it.id == "ben" }))
        assertEquals(Success(true), detailsViewModel.collectionInfo.value)
        // The list's count follows the removal made through the details view model.
        assertEquals(1L, collections { it.single().count == 1L }.single().count)
        while (detailsViewModel.collections.value.size != 1) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("anna", detailsViewModel.collections.value.single().id)
        // Emptied, it stays in the chooser without a cover (the adapter shows a placeholder).
        await(detailsViewModel.removeFavorite(detailsViewModel.collections.value.single()))
        val emptied = CollectionChooserViewModel(collectionRepo)
        // Up to 400 rounds of about 5 ms, roughly 2 s; if the value is still null, the !! below
        // throws.
        repeat(400) { if (emptied.collections.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        // Index 1 is the collection, after the create row.
        assertEquals(null to "Travels", emptied.collections.value!![1].let { it.imageUrl to it.title })

        await(listViewModel.deleteCollection(id))
        assertTrue(listViewModel.stateHolder.value is DeletedState)
        assertEquals(emptyList<CollectionEntity>(), collections { it.isEmpty() })
        // The details list also empties once the collection is gone.
        while (detailsViewModel.collections.value.isNotEmpty()) shadowOf(Looper.getMainLooper()).idle()

        // Deleting it again deletes nothing: the list reports the error.
        await(listViewModel.deleteCollection(id))
        assertTrue(listViewModel.stateHolder.value is ErrorState)
    }
}
