package com.tordenix.mellevo

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import artapi.ArtApiServer
import com.google.android.gms.iid.RegistrationService
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not a test; surefire runs it only when named):
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false` (README) starts the art API stand-in, puts today's daily artwork into the
 * Firestore stand-in, starts the app as the launcher does and saves the home screen to app/target/home-screen.png
 * (another file with -Dmellevo.screenshot=PATH).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * MellevoApplication as a device starts it: the hosts it talks to are up, Google Play services is installed, and the
     * manifest's providers run first.
     */
    class Device : MellevoApplication() {
        lateinit var server: ArtApiServer

        override fun onCreate() {
            server = ArtApiServer.start()
            System.setProperty("mellevo.api.url", server.baseUrl())
            putDailyArtwork(server)
            installPlayServices()
            // Online, as a device: WorkManager runs network-bound work only on a validated connection (Robolectric's is not).
            getSystemService(ConnectivityManager::class.java).run { shadowOf(getNetworkCapabilities(activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
            // Robolectric installs no ContentProvider of the manifest; a device installs them, by initOrder, before onCreate
            // (FirebaseInitProvider, then App Startup's InitializationProvider with the app's initializers).
            for (provider in packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers!!.sortedByDescending { it.initOrder }) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
            }
            super.onCreate()
        }

        /**
         * Google Play services (com.google.android.gms) with its registration service, which FirebaseMessaging's token
         * request binds; Robolectric starts no service on bindService, so the bind is answered with its binder.
         */
        private fun installPlayServices() {
            val register = Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms")
            val service = ComponentName(register.`package`!!, RegistrationService::class.java.name)
            shadowOf(packageManager).installPackage(PackageInfo().apply {
                packageName = service.packageName
                versionCode = 12_000_000 // from version 12 on, FirebaseMessaging's token requests come by bind
                requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
                requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
            })
            shadowOf(packageManager).addServiceIfNotPresent(service)
            shadowOf(packageManager).addIntentFilterForService(service, IntentFilter(register.action))
            val binder = Robolectric.buildService(RegistrationService::class.java, register).create().get().onBind(register)
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(register, service, binder)
        }

        /** daily_art/{dd-MM-yyyy}: one of the art API's featured artworks, a new one each day. */
        @Suppress("UNCHECKED_CAST")
        private fun putDailyArtwork(server: ArtApiServer) {
            val page = Moshi.Builder().build().adapter(Map::class.java)
                .fromJson(URL(server.baseUrl() + "api/paintings/featured?page=1").readText()) as Map<String, Any?>
            val paintings = page["Paintings"] as List<Map<String, Any?>>
            val today = LocalDate.now()
            val artwork = paintings[today.dayOfYear % paintings.size].mapValues { (_, v) -> if (v is Double) v.toInt() else v }
            val date = today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            FirebaseFirestore.getInstance().collection("daily_art").document(date)
                .set(mapOf("index" to today.dayOfYear, "date" to date, "artwork" to mapOf("en" to artwork)))
        }
    }

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The screen loads from the stand-ins on background threads and answers on the main thread. Each tick draws
        // a frame, as a device does (Robolectric draws none): Glide's cross-fade into a loaded image runs on frames.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            view.draw(Canvas(bitmap))
        }
        val file = File(System.getProperty("mellevo.screenshot", "target/home-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen of ${screen.simpleName}: ${file.absolutePath}")
    }
}
