package com.tordenix.mellevo

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ArtworkDetailsBaseBinding
import app.binding.ImageViewerBaseBinding
import app.binding.ListScreenBinding
import artapi.ArtApiServer
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.tordenix.mellevo.ui.artworkdetails.ArtworkFullScreenActivity
import com.tordenix.mellevo.ui.home.HomeActivity
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The artwork and artist details screens as a user reaches them from the app's start (HomeActivity, its first artwork). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class DetailsScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun until(done: () -> Boolean) {
        repeat(150) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        assertTrue(done())
    }

    /** The home screen once its first artwork shows (its list has built the REST client, off the main thread). */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { until { firstArtwork(it) != null } }

    private fun firstArtwork(home: HomeActivity) = (home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.children
        .first { it is RecyclerView } as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        until { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * The details of the home screen's first artwork, opened by a tap on it, once loaded: the screen's states are posted
     * (postValue keeps only the last one), so an action's answer posted while the load still posts could be dropped.
     */
    private fun artworkDetails(): ArtworkDetailsActivity {
        val home = home()
        firstArtwork(home)!!.performClick()
        return Robolectric.buildActivity(ArtworkDetailsActivity::class.java, started(home)).setup().get()
            .also { until { !it.viewModel.uiState.isLoading } }
    }

    /** Started first in a fresh app, as Android restores it: its requests build the REST client off the main thread. */
    @Test
    fun artistShowsTheSpinnerWhileLoadingThenTheArtistOrTheErrorWithRetry() {
        for ((name, url) in listOf("Anna Verhoef" to "/en/anna-verhoef", "Nobody At All" to "/en/nobody-at-all")) {
            val intent = Intent(app, ArtistDetailsActivity::class.java).putExtra("EXTRA_ARTIST_NAME", name).putExtra("EXTRA_ARTIST_URL", url)
            val screen = Robolectric.buildActivity(ArtistDetailsActivity::class.java, intent).create()
            val binding = screen.get().binding as ListScreenBinding
            // Whether the spinner, the error layout's Retry and the artist's list show.
            val views = { listOf(binding.progressBar, binding.errorLayout.retryButton, binding.recyclerView).map(View::isShown) }
            val shown = mutableListOf<List<Boolean>>()
            // Observes after the screen itself, so it sees each state as the screen has just bound it.
            screen.get().viewModel.events.observeForever { binding.executePendingBindings(); shown += views() }
            screen.start().resume().visible()
            until { shown.isNotEmpty() && views() != shown.first() }
            assertEquals(listOf(true, false, false), shown.first())
            assertEquals(if (url == "/en/anna-verhoef") listOf(false, false, true) else listOf(false, true, false), views())
        }
    }

    /** With the art API down the details show the error with Retry; a Retry once it answers shows the artwork alone. */
    @Test
    fun artworkDetailsRetryThatSucceedsClearsTheError() {
        val home = home()
        val server = (app as StartApp.Device).server.apply { stop() }
        firstArtwork(home)!!.performClick()
        val details = Robolectric.buildActivity(ArtworkDetailsActivity::class.java, started(home)).setup().get()
        val error = { details.findViewById<View>(R.id.text_error) }
        until { error() != null }
        ArtApiServer.start(URL(server.url).port)
        (error().parent as ViewGroup).children.last().performClick()
        until { details.viewModel.uiState.content != null && error() == null }
        assertEquals(null, details.viewModel.uiState.error)
    }

    @Test
    fun fullScreenHidesTheSpinnerOnceTheImageShows() {
        val details = artworkDetails()
        (details.binding as ArtworkDetailsBaseBinding).toolbar.performClick()
        val binding = Robolectric.buildActivity(ArtworkFullScreenActivity::class.java, started(details)).setup().get().binding as ImageViewerBaseBinding
        until { binding.imageView.ssiv != null }
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun wallpaperHandsTheCropScreenAContentUriTypedAsAnImage() {
        // The system's cropper package (config_wallpaperCropperPackage). Robolectric's package manager does not ask the
        // provider for a content Uri's type, so this filter takes any content Uri and the test asks the provider itself.
        val crop = ComponentName("com.android.wallpapercropper", "com.android.wallpapercropper.WallpaperCropActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(crop)
        shadowOf(app.packageManager).addIntentFilterForActivity(crop,
            IntentFilter(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER).apply { addDataScheme("content") })
        val details = artworkDetails()
        (details.binding as ArtworkDetailsBaseBinding).bottomAppBar.menu.performIdentifierAction(R.id.set_wallpaper, 0)
        val intent = started(details)
        assertEquals(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER, intent.action)
        assertEquals("image/png", app.contentResolver.getType(intent.data!!))
    }
}
