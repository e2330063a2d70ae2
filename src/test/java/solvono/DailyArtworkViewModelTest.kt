/*
 * Drives NotificationPromptJob against a DailyArtworkViewModel wired with Firebase, an in-memory
 * Room database and the shared preferences, and records every value its notificationPermissionFlow
 * delivers. Each resume() launches the job on the IO dispatcher and then pumps the main looper, so
 * the recorded list is read only after the job has had time to post. Between resumes, the test
 * changes the stored counter and last-seen time, then checks what the list has gained.
 */
package solvono

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.firestore.FirestoreDataSource
import app.widget.DailyArtworkUpdater
import billing.PreferenceStore
import billing.RemoteConfigInitializer
import billing.ScopedPreferenceService
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.data.local.MellevoDatabase
import data.result.ListParser
import eldelio.ZensaRiaRepository
import homescreen.NotificationPromptJob
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zensaria.ZensaRiaLoader

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyArtworkViewModelTest {

    /** The notification prompt (HomeActivity.onResume's check) waits for two opened artworks, then stays away two days once seen. */
    @Test
    fun notificationPromptWaitsForTwoArtworksAndTwoDays() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Must run before FirebaseFirestore.getInstance() and FirebaseRemoteConfig.getInstance()
        // below, which use the default app.
        FirebaseApp.initializeApp(context)
        val store = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
        val locale = ScopedPreferenceService(context, store) { CoroutineScope(Dispatchers.Default) }
        // In memory, so nothing is left over between runs.
        val db = Room.inMemoryDatabaseBuilder(context, MellevoDatabase::class.java).addTypeConverter(ListParser(Moshi.Builder().build())).build()
        val loader = ZensaRiaLoader(
            ZensaRiaRepository(FirestoreDataSource(FirebaseFirestore.getInstance(), locale), app.zensaria.ZensaRiaRepository(db.artworkDao(), Dispatchers.IO), store),
            store,
        )
        // As ProviderBinding 2 builds it.
        val viewModel = DailyArtworkViewModel(store, DailyArtworkUpdater(context, loader), locale,
            RemoteConfigInitializer(FirebaseRemoteConfig.getInstance(), Moshi.Builder().build()))
        val prompts = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, so every delivered value is recorded until the
        // test ends.
        viewModel.notificationPermissionFlow.observeForever { prompts += it }
        fun resume() {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = NotificationPromptJob(viewModel))
            // The job runs on another thread. Twenty rounds of a 50 ms real sleep give it about
            // one second, and the same rounds advance the main looper by 20 × 100 ms = 2 s in all.
            repeat(20) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        // One opened artwork is below the two the prompt waits for, so no value is expected.
        store.prefs.edit().putInt("artwork_details_seen_counter", 1).commit()
        resume()
        assertEquals(emptyList<Any?>(), prompts)

        store.prefs.edit().putInt("artwork_details_seen_counter", 2).commit()
        resume()
        assertEquals(listOf(true), prompts)

        // After this, the next resume is expected to add false.
        viewModel.markNotificationFlowSeen()
        resume()
        assertEquals(listOf(true, false), prompts)

        // Three days back is past the two-day wait, so the prompt is expected again.
        val threeDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)
        store.prefs.edit().putLong("is_notification_permission_flow_last_seen", threeDaysAgo).commit()
        resume()
        assertEquals(listOf(true, false, true), prompts)
        db.close()
    }
}
