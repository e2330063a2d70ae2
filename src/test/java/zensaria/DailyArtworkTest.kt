/*
 * Seeds today's daily_art document in Firestore, then drives ZensaRiaLoader over a Firestore
 * source and a Room store. These share one file database and the "mellevo_preferences" store.
 * Three requests run in order: a forced remote read; a local read that must be served from what
 * the first read saved; and a read at 7:00 after a sync two days earlier. shouldCache tells the
 * sources apart: it is true for a Firestore result and false for one from Room.
 */
package zensaria

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.firestore.FirestoreDataSource
import billing.PreferenceStore
import billing.ScopedPreferenceService
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.data.local.MellevoDatabase
import data.result.ListParser
import data.result.Success
import eldelio.ZensaRiaRepository
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import migrations.DatabaseMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyArtworkTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A file-backed database named "mellevo_db" with the three migrations, closed after each test.
     */
    private val db = Room.databaseBuilder(context, MellevoDatabase::class.java, "mellevo_db")
        .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third)
        .addTypeConverter(ListParser(Moshi.Builder().build()))
        .build()

    @After
    fun close() = db.close()

    /** The day's document in Firestore is read, saved in Room and marked unseen; the next request reads Room. */
    @Test
    fun dailyArtworkComesFromFirestoreAndIsKeptInRoom() = runBlocking {
        // The document id is today's local date as day-month-year, with a two-digit day and month.
        val date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        // Only an "en" version of the artwork is stored under "artwork".
        FirebaseFirestore.getInstance().collection("daily_art").document(date).set(
            mapOf(
                "index" to 3, "date" to date,
                "artwork" to mapOf(
                    "en" to mapOf(
                        "artistName" to "Claude Monet", "artistUrl" to "claude-monet", "height" to 800,
                        "id" to "art1", "image" to "https://img/1.jpg", "map" to "https://map/1.jpg",
                        "paintingUrl" to "water-lilies", "title" to "Water Lilies", "width" to 1000, "year" to "1906",
                    ),
                ),
            ),
        )
        val store = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
        // Seen starts as true, so the check after the remote read can show that the read reset it.
        store.prefs.edit().putBoolean("daily_artwork_first_run", false).putBoolean("daily_artwork_seen", true).commit()
        val locale = ScopedPreferenceService(context, store) { CoroutineScope(Dispatchers.Default) }
        val repository = ZensaRiaRepository(
            FirestoreDataSource(FirebaseFirestore.getInstance(), locale),
            app.zensaria.ZensaRiaRepository(db.artworkDao(), Dispatchers.IO),
            store,
        )
        val loader = ZensaRiaLoader(repository, store)

        // forceRemote = true asks for a Firestore read, whatever is stored locally.
        val remote = loader.getZensaRia(ZensaRiaRequest(date, System.currentTimeMillis(), forceRemote = true, isMainTask = false))

        val fromFirestore = (remote as Success).value
        assertTrue(fromFirestore.shouldCache)
        with(fromFirestore.painting) {
            assertEquals(listOf("art1", "Water Lilies", "Claude Monet", "claude-monet", "water-lilies", "https://img/1.jpg", "https://map/1.jpg", "1906"),
                listOf(id, _title, _artistName, artistUrl, paintingUrl, image, map, year))
            assertEquals(1000 to 800, width to height)
        }
        assertFalse(store.prefs.getBoolean("daily_artwork_seen", true))
        assertEquals("art1", store.prefs.getString("daily_artwork_seen_id", null))

        // Same day, no force: the artwork saved by the first read is expected back.
        val local = loader.getZensaRia(ZensaRiaRequest(date, System.currentTimeMillis(), forceRemote = false, isMainTask = true))

        val fromRoom = (local as Success).value
        assertFalse(fromRoom.shouldCache)
        // Every field survives the round trip through Room except map, which comes back empty.
        assertEquals(fromFirestore.painting.copy(map = ""), fromRoom.painting)

        // The artwork changes at 8:00: after a sync two days before at 21:00, a request at 7:00 fetches from Firestore again.
        val today = LocalDate.now().atTime(7, 0).atZone(ZoneId.systemDefault())
        // Stored as epoch milliseconds from the system zone, the same zone the request time below
        // uses.
        store.prefs.edit().putLong("daily_art_last_sync_time", today.minusDays(2).withHour(21).toInstant().toEpochMilli()).commit()
        val next = loader.getZensaRia(ZensaRiaRequest(date, today.toInstant().toEpochMilli(), forceRemote = false, isMainTask = true))
        // A shouldCache of true shows the artwork came from Firestore again.
        assertTrue((next as Success).value.shouldCache)
    }
}
