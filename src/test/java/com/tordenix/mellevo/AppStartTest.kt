package com.tordenix.mellevo

import androidx.lifecycle.ViewModel
import androidx.work.testing.TestListenableWorkerBuilder
import app.injection.AppComponent
import com.tordenix.mellevo.ui.home.HomeActivity
import com.tordenix.mellevo.zensaria.ZensaRiaWorker
import context.ContextHolder
import modules.DiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import solvono.DailyArtworkViewModel

/**
 * The app as a device starts it (StartApp.Device: MellevoApplication after the manifest's providers, the art API
 * stand-in at mellevo.api.url): AppComponent injects the application, HomeActivity gets its view model through the graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as MellevoApplication

    @Test
    fun homeStartsOnTheInjectedGraph() {
        listOf(app.preferenceManager, app.coroutineScope, app.localeManager, app.featureRegistry,
            app.applicationStateObserver, app.remoteConfigManager, app.androidInjector()).forEach(::assertNotNull)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(home.viewModel is DailyArtworkViewModel)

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
