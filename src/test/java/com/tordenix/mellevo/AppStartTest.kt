package com.tordenix.mellevo

import android.os.Looper
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.testing.TestListenableWorkerBuilder
import app.injection.AppComponent
import com.tordenix.mellevo.ui.home.HomeActivity
import com.tordenix.mellevo.zensaria.ZensaRiaWorker
import context.ContextHolder
import java.time.Duration
import modules.DiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solvono.DailyArtworkViewModel

/**
 * The app as a device starts it (StartApp.Device: MellevoApplication after the manifest's providers, the art API
 * stand-in at mellevo.api.url): AppComponent injects the application; the manifest's launcher, HomeActivity, gets its view
 * model through the graph and shows the first artworks page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as MellevoApplication

    @Test
    fun homeStartsOnTheInjectedGraph() {
        listOf(app.preferenceManager, app.coroutineScope, app.localeManager, app.featureRegistry,
            app.applicationStateObserver, app.remoteConfigManager, app.androidInjector()).forEach(::assertNotNull)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        assertTrue(home.viewModel is DailyArtworkViewModel)
        // The home tab shows the first page of featured artworks from the art API stand-in (its data has four).
        val list = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).children.first { it is RecyclerView } as RecyclerView
        repeat(50) { if (list.adapter?.itemCount != 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }
        assertEquals(4, list.adapter?.itemCount)

        val worker = TestListenableWorkerBuilder.from(app, ZensaRiaWorker::class.java)
            .setWorkerFactory(app.workerFactory.get()).build()
        assertTrue(worker is ZensaRiaWorker)
    }

    @Test
    fun viewModelFactoryBuildsEveryMappedViewModel() {
        val factory = AppComponent.buildViewModelMap(AppComponent(DiModule(), ContextHolder(), app))
        assertEquals(25, factory.creators.size)
        factory.creators.keys.forEach {
            @Suppress("UNCHECKED_CAST")
            assertTrue(it.isInstance(factory.create(it as Class<ViewModel>)))
        }
    }
}
