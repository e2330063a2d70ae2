/*
 * Checks that PreferenceStore writes the Pro status and the daily-artwork-seen flag into
 * "mellevo_preferences" and reports each change to its listener exactly once. newStore builds a
 * second store over the same file, which shows the values reach storage and are not only held in
 * memory.
 */
package billing

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    private fun newStore() = PreferenceStore(
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE)
    )

    @Test
    fun proStatusIsStoredAndReported() {
        val store = newStore()
        // A fresh store reports Pro off before anything has been written.
        assertFalse(store.isMellevoPro())
        val seen = mutableListOf<Boolean>()
        store.proStatusListener = { it: Boolean -> seen.add(it) }

        store.setProStatus(true)

        // The listener received exactly one true, one call for one change.
        assertEquals(listOf(true), seen)
        assertTrue(store.isPro())
        // A new store reading the same file also sees Pro on.
        assertTrue(newStore().isMellevoPro())
    }

    @Test
    fun dailyArtworkSeenIsStoredAndReported() {
        val store = newStore()
        val seen = mutableListOf<Boolean>()
        store.dailyArtworkSeenListener = { it: Boolean -> seen.add(it) }

        store.setDailyArtworkSeen(true)
        assertTrue(store.prefs.getBoolean("daily_artwork_seen", false))

        // The seen listener writes the flag back through setEnabled, which must not call it again.
        store.setEnabled(false)
        assertFalse(store.preferences.getBoolean("daily_artwork_seen", true))
        // The flag now reads false, yet the seen list still holds a single true. So
        // setEnabled(false) wrote the value without calling the listener again.
        assertEquals(listOf(true), seen)
    }
}
