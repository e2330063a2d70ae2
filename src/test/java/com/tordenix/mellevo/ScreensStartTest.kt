/*
 * Starts each activity the manifest declares with one shared set of extras, then selects each home
 * tab. Failures are collected instead of stopping the run. An exception thrown inside a check
 * block is recorded with its screen or tab label. An uncaught exception on any thread reaches the
 * default handler. The final assert reports every collected failure at once.
 */
package com.tordenix.mellevo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Every screen of the manifest starts on the app's graph, and every home tab opens, without an error on any thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class ScreensStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val errors = mutableListOf<String>()

    /**
     * Each call advances about 1 s of looper time over about 300 ms of wall time, so posted and
     * background work fails under the current label.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }

    /**
     * Catching Throwable records Errors as well as Exceptions.
     */
    private fun check(what: String, block: () -> Unit) =
        try { block(); settle() } catch (e: Throwable) { errors += "$what: $e" }

    @Test
    fun everyScreenAndTabStarts() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += "uncaught: $e" }
        val painting = Painting("Ann Artist", "/en/ann-artist", 600, "p1", "", "", "/en/ann-artist/harbour", "Harbour", 800, "1900")
        // GET_ACTIVITIES lists the manifest's activities; the !! throws if the list is absent.
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        for (screen in screens.map { Class.forName(it.name).asSubclass(Activity::class.java) }) check(screen.simpleName) {
            Robolectric.buildActivity(screen, Intent(app, screen).putExtra("EXTRA_PAINTING", painting).putExtra("EXTRA_TAG", "boats")
                .putExtra("EXTRA_ARTIST_NAME", "Ann Artist").putExtra("EXTRA_ARTIST_URL", "/en/ann-artist").putExtra("EXTRA_URL", "about:blank")
                .putExtra("EXTRA_ARTWORK_NAME", "Harbour").putExtra("EXTRA_ARTWORK_URL", "/en/ann-artist/harbour")).setup()
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = find(home.window.decorView)!!
        // Home comes last, so selection leaves the tab that started first and then returns to it.
        for (tab in listOf(R.id.action_search, R.id.action_favorite, R.id.action_more, R.id.action_home)) check("tab $tab") { tabs.selectedItemId = tab }
        assertEquals(emptyList<String>(), errors)
    }

    /**
     * Depth first: the view itself, then its children in order; a leaf that does not match gives
     * null.
     */
    private fun find(view: View): BottomNavigationView? = view as? BottomNavigationView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
