package com.tordenix.mellevo

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.injection.AppComponent
import com.google.firebase.firestore.FirebaseFirestore
import com.tordenix.mellevo.appwidget.DailyArtworkWidget
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.data.model.ZensaRiaResponse
import com.tordenix.mellevo.notification.PushNotificationService
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.google.firebase.auth.FirebaseAuth
import com.tordenix.mellevo.ui.home.HomeActivity
import com.tordenix.mellevo.zensaria.ZensaRiaWorker
import context.ContextHolder
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import modules.DiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Runs the main looper, 100 ms a step, until [done] or for about [seconds] of wall time. */
    private fun waitFor(seconds: Int, done: () -> Boolean) =
        repeat(seconds * 20) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }

    @Test
    fun homeStartsOnTheInjectedGraph() {
        listOf(app.preferenceManager, app.coroutineScope, app.localeManager, app.featureRegistry,
            app.applicationStateObserver, app.remoteConfigManager, app.androidInjector()).forEach(::assertNotNull)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        assertTrue(home.viewModel is DailyArtworkViewModel)
        // The home tab shows the first page of featured artworks from the art API stand-in (its data has four).
        val list = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).children.first { it is RecyclerView } as RecyclerView
        waitFor(5) { list.adapter?.itemCount == 4 }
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

    /**
     * From the app's start (the stand-in's artwork of the day in Firestore): the widget's first update shows it, a day
     * without a document retries and posts nothing, and the push's worker posts the artwork, whose tap opens its details.
     */
    @Test
    fun dailyArtworkReachesTheWidgetAndTheNotification() {
        val widgets = AppWidgetManager.getInstance(app)
        val notifications = app.getSystemService(NotificationManager::class.java)
        shadowOf(widgets).bindAppWidgetId(1, ComponentName(app, DailyArtworkWidget::class.java))
        widgets.updateAppWidgetOptions(1, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to 200, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 200))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, app, DailyArtworkWidget::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        waitFor(5) { shadowOf(widgets).getViewFor(1) != null }
        assertNotNull(shadowOf(widgets).getViewFor(1))

        // The worker, built by the app's injected worker factory, retries a day without a document.
        fun work(date: String) = runBlocking {
            TestListenableWorkerBuilder<ZensaRiaWorker>(app).setWorkerFactory(app.workerFactory.get())
                .setInputData(workDataOf("extra_date" to date)).build().doWork()
        }
        assertEquals(ListenableWorker.Result.retry(), work("01-01-2000"))
        // Play services hands a (high-priority) data message to the manifest's FirebaseInstanceIdReceiver, which starts
        // PushNotificationService; the host runs that start, and the service enqueues the worker for today.
        fun push(vararg data: Pair<String, String>) {
            shadowOf(app).clearStartedServices()
            app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "sender").apply { data.forEach { (k, v) -> putExtra(k, v) } })
            var start: Intent? = null
            waitFor(5) { start = start ?: shadowOf(app).nextStartedService; start != null }
            val service = Robolectric.buildService(PushNotificationService::class.java, start).create().startCommand(0, 1).get()
            waitFor(5) { shadowOf(service).isStoppedBySelf }
            assertTrue(shadowOf(service).isStoppedBySelf)
        }
        push()
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosByTag("daily_artwork_worker").get().size)
        assertEquals(0, shadowOf(notifications).size())
        push("type" to "daily-art")
        waitFor(10) { shadowOf(notifications).size() > 0 }
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

        val artwork = FirebaseFirestore.getInstance().collection("daily_art").document(today).get().result
            .toObject(ZensaRiaResponse::class.java)!!.artwork.getValue("en")
        val posted = shadowOf(notifications).getNotification(1)
        assertEquals("Artwork of the day", shadowOf(posted).contentTitle)
        assertEquals("${artwork.title} - ${artwork.artistName}", shadowOf(posted).contentText)
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE))
        val tap = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(ArtworkDetailsActivity::class.java.name, tap.component!!.className)
        assertEquals(artwork.id, tap.getParcelableExtra<Painting>(ArtworkDetailsActivity.EXTRA_PAINTING)!!.id)
    }

    /** devices/{uid} as the daily push reads it. */
    class DeviceDocument { var token: String? = null; var timezone: String? = null; var time: String? = null }

    @Test
    fun startRegistersTheDeviceForTheDailyPushAndATimeZoneChangeUploadsItAgain() {
        val prefs = app.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE)
        fun saved() = prefs.getBoolean("is_device_notification_settings_saved", false)
        fun device() = FirebaseFirestore.getInstance().collection("devices").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .get().result.toObject(DeviceDocument::class.java)!!.let { listOf(it.token, it.timezone, it.time) }
        fun zone() = TimeZone.getDefault().toZoneId().getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        // Up to 45 s: FirebaseMessaging is kept for the process, and a token request of an earlier test whose answer was
        // left on that test's main looper holds it until the request times out (30 s).
        // The start job signs in, gets FirebaseMessaging's token from Play services and uploads the device.
        waitFor(45, ::saved)
        assertTrue(saved())
        val token = device()[0]
        assertFalse(token.isNullOrEmpty())
        assertEquals(listOf(token, zone(), "08:00 AM"), device())

        val before = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(if (before.id == "Asia/Tokyo") "America/Lima" else "Asia/Tokyo"))
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            waitFor(45) { saved() && device()[1] == zone() }
            assertEquals(listOf(token, zone(), "08:00 AM"), device())
            assertTrue(saved())
        } finally {
            TimeZone.setDefault(before)
        }
    }
}
