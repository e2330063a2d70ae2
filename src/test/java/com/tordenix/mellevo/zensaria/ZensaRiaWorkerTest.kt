/*
 * Robolectric tests that run the daily-art worker once, after writing today's document to
 * Firestore and setting the stored notification flag. runWorker wires together the Firestore
 * source, the Room-backed repository and the preference store, and hands them to the app's worker
 * factory. It then runs doWork directly. Both tests expect success; one expects the notification
 * with id 1 on the daily channel, and the other expects no notification.
 */
package com.tordenix.mellevo.zensaria

import com.tordenix.mellevo.MellevoApplication
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.firestore.FirestoreDataSource
import billing.PreferenceStore
import billing.ScopedPreferenceService
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.data.local.MellevoDatabase
import data.result.ListParser
import eldelio.ZensaRiaRepository
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import migrations.DatabaseMigrations
import notification.NotificationBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zensaria.ZensaRiaLoader

@RunWith(RobolectricTestRunner::class)
@Config(application = MellevoApplication::class)
class ZensaRiaWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built like the app's database, with the same file name, the three migrations and the
     * ListParser converter.
     */
    private val db = Room.databaseBuilder(context, MellevoDatabase::class.java, "mellevo_db")
        .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third)
        .addTypeConverter(ListParser(Moshi.Builder().build()))
        .build()
    /**
     * The same preferences file goes to the locale service, the repository and the factory, so
     * flags written here reach the worker.
     */
    private val store = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
    private val notificationManager = context.getSystemService(NotificationManager::class.java)

    @After
    fun close() = db.close()

    /** Runs the worker as a push message enqueues it, built by the app's worker factory. */
    private fun runWorker(): ListenableWorker.Result = runBlocking {
        // The Firestore document id and the worker's extra_date both take today's date in this
        // form.
        val date = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val image = File(context.cacheDir, "art2.png")
        // A 40 by 30 PNG in the cache, matching the width and height fields; its local path is the
        // artwork's image.
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        FirebaseFirestore.getInstance().collection("daily_art").document(date).set(
            mapOf(
                "date" to date,
                "artwork" to mapOf(
                    "en" to mapOf(
                        "artistName" to "Hokusai", "artistUrl" to "hokusai", "height" to 30, "id" to "art2",
                        "image" to image.absolutePath, "paintingUrl" to "the-great-wave", "title" to "The Great Wave",
                        "width" to 40, "year" to "1831",
                    ),
                ),
            ),
        )
        // Committed synchronously before the worker is built, like the notification flag that each
        // test writes first.
        store.prefs.edit().putBoolean("daily_artwork_first_run", false).commit()
        val locale = ScopedPreferenceService(context, store) { CoroutineScope(Dispatchers.Default) }
        val repository = ZensaRiaRepository(
            FirestoreDataSource(FirebaseFirestore.getInstance(), locale),
            app.zensaria.ZensaRiaRepository(db.artworkDao(), Dispatchers.IO),
            store,
        )
        // The loader is passed as a function, so each time the factory calls it, a new one is
        // built from the repository and store.
        val factory = ZensaRiaWorkerFactory({ ZensaRiaLoader(repository, store) }, NotificationBuilder(context, notificationManager), store)
        TestListenableWorkerBuilder<ZensaRiaWorker>(context)
            .setWorkerFactory(factory)
            .setInputData(workDataOf("extra_date" to date, "extra_date_time_millis" to System.currentTimeMillis()))
            .build()
            .doWork()
    }

    @Test
    fun postsTheDailyArtworkNotificationWhenEnabled() {
        store.prefs.edit().putBoolean("daily_artwork_notification_enabled", true).commit()

        assertEquals(ListenableWorker.Result.success(), runWorker())

        // The test expects the worker to post under id 1.
        val posted = shadowOf(notificationManager).getNotification(1)
        // The content text joins the title and the artist name with " - ".
        assertEquals("The Great Wave - Hokusai", shadowOf(posted).contentText)
        assertEquals("DAILY_ARTWORK_CHANNEL", posted.channelId)
    }

    @Test
    fun postsNoNotificationWhenDisabled() {
        store.prefs.edit().putBoolean("daily_artwork_notification_enabled", false).commit()

        assertEquals(ListenableWorker.Result.success(), runWorker())

        // When disabled, the worker still reports success but leaves the notification manager
        // empty.
        assertEquals(0, shadowOf(notificationManager).size())
    }
}
