/*
 * Robolectric tests of the home screen, started in StartApp.Device, which provides today's artwork
 * in Firestore and the art API. Each test polls the main looper in 100 ms steps while background
 * loads finish. It then checks the search badge together with its stored flag, or the intro dialog
 * across two starts.
 */
package com.tordenix.mellevo.ui.home

import android.os.Looper
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordenix.mellevo.MellevoApplication
import com.tordenix.mellevo.R
import com.tordenix.mellevo.StartApp
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class HomeActivityTest {

    /** Today's artwork (from Firestore) is unseen: the search tab shows a badge until the user opens that tab. */
    @Test
    fun searchBadgeStaysUntilTheSearchTabIsOpened() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = activity.binding.bottomNavigation
        val prefs = (activity.application as MellevoApplication).preferenceManager.preferences
        // Waits up to 50 rounds, about five seconds, for the badge to appear; rounds after it
        // appears do nothing.
        repeat(50) {
            if (navigation.getBadge(R.id.action_search) == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        assertNotNull(navigation.getBadge(R.id.action_search))
        // The default here is true, so this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("daily_artwork_seen", true))

        navigation.selectedItemId = R.id.action_search
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertNull(navigation.getBadge(R.id.action_search))
        // Here the default is false, so true must have been written when the tab opened.
        assertTrue(prefs.getBoolean("daily_artwork_seen", false))
    }

    /** On a first start the daily-art intro shows two seconds after the first artworks load; once shown, never again. */
    @Test
    fun dailyArtIntroShowsOnceAfterTheFirstArtworks() {
        // Each call builds a new activity in the same application, so the second start sees what
        // the first start stored.
        fun start(): HomeActivity {
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val list = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).children.first { it is RecyclerView } as RecyclerView
            repeat(50) { if (list.adapter?.itemCount ?: 0 == 0) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
            assertNull(activity.dialog)
            // Moves the main looper's clock forward two seconds, so the delayed intro can show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return activity
        }
        start().dialog!!.dismiss()
        // A second start shows no intro after the same wait.
        assertNull(start().dialog)
    }
}
