/*
 * Builds one of eleven objects for dependency injection, selected by the integer kind given at
 * construction, each from the single value returned by provider. Every call to get casts that
 * value to the type its branch expects, so provider must match kind or a ClassCastException is
 * thrown. Branches yield system services, network interceptors, an HTTP cache, a Firestore data
 * source, a remote-config initializer or shared preferences.
 */
package app.inject

import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.FirebaseApp
import app.firestore.FirestoreDataSource
import okhttp3.Cache
import app.http.LocalizationInterceptor
import app.http.OfflineInterceptor
import com.squareup.moshi.Moshi
import billing.NetworkStatusChecker
import billing.RemoteConfigInitializer
import com.google.firebase.firestore.FirebaseFirestore
import com.tordenix.mellevo.MellevoApplication
import data.result.ConnectionManager
import data.result.LocaleManager
import java.io.File

class ServiceProvider(
    val module: Any?,
    val provider: javax.inject.Provider<*>,
    val kind: Int,
) : dagger.internal.Factory<Any> {
    override fun get(): Any =
        when (kind) {
            MODULE_1 -> {
                val cm = provider.get() as ConnectivityManager
                NetworkStatusChecker(cm)
            }
            MODULE_2 -> {
                val context = provider.get() as Context
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            MODULE_3 -> {
                val application = provider.get() as MellevoApplication
                application.applicationContext
            }
            MODULE_4 -> {
                val localeManager = provider.get() as LocaleManager
                // Only the LocaleManager comes from provider; the Firestore instance is taken from
                // the default Firebase app.
                val db: FirebaseFirestore = FirebaseFirestore.getInstance()
                FirestoreDataSource(db, localeManager)
            }

            MODULE_5 -> {
                val m = provider.get() as LocaleManager
                LocalizationInterceptor(m)
            }
            MODULE_6 -> {
                val connectionManager = provider.get() as ConnectionManager
                OfflineInterceptor(connectionManager)
            }
            MODULE_7 -> {
                val rxContext = provider.get() as Context
                val notificationManager =
                    rxContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager
            }
            MODULE_8 -> {
                val context = provider.get() as Context
                // Rejects calls made on the main thread by comparing the main looper with the
                // current thread's looper, so this kind must be resolved from a background thread.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    throw IllegalStateException("Initializing cache on main thread.")
                }
                // The size limit is 10 × 1024 × 1024 = 10,485,760 bytes, in the http-cache folder
                // under the app cache directory.
                Cache(File(context.cacheDir, "http-cache"), 10L * 1024L * 1024L)
            }
            MODULE_9 -> {
                val moshi = provider.get() as Moshi
                // The value passed as firebaseApp is the remote-config instance registered under
                // the name "firebase" in the default FirebaseApp's RemoteConfigComponent.
                val firebaseApp =
                    FirebaseApp.getInstance()
                        .get(RemoteConfigComponent::class.java).get("firebase")
                RemoteConfigInitializer(
                    firebaseApp = firebaseApp,
                    parser = moshi
                )
            }
            MODULE_10 -> {
                val context = provider.get() as Context
                WallpaperManager.getInstance(context)
            }
            else -> {
                val context = (provider.get() as Context)
                context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE)
            }
        }

    /**
     * The constants number the branches of get from 0 to 9 in order.
     */
    companion object {
        private const val MODULE_1 = 0;

        private const val MODULE_2 = 1;

        private const val MODULE_3 = 2;

        private const val MODULE_4 = 3;

        private const val MODULE_5 = 4;

        private const val MODULE_6 = 5;

        private const val MODULE_7 = 6;

        private const val MODULE_8 = 7;

        private const val MODULE_9 = 8;

        private const val MODULE_10 = 9;
    }
}
