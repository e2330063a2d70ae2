package app.http

import android.content.Context
import android.net.ConnectivityManager
import app.di.DependencyFactory
import artapi.ArtApiServer
import billing.NetworkStatusChecker
import com.squareup.moshi.Moshi
import data.result.LocaleManager
import factories.ProviderSelector
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import retrofit2.Retrofit

/**
 * The REST client built by DependencyFactory case 0 and ProviderSelector case 0 themselves, with the base URL setting
 * pointed at the art API stand-in. The client refuses the main thread; in the app the home list's first request builds
 * it on IO before any screen asks from the main thread, so here it is built on IO up front.
 */
fun artApiRetrofit(context: Context, server: ArtApiServer, locale: LocaleManager): Retrofit {
    System.setProperty("mellevo.api.url", server.baseUrl())
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val client = runBlocking(Dispatchers.IO) {
        DependencyFactory(Provider { Cache(File(context.cacheDir, "http-cache"), 10L * 1024L * 1024L) },
            Provider { OfflineInterceptor(NetworkStatusChecker(connectivity)) }, Provider { LocalizationInterceptor(locale) }, 0).get()
    }
    return ProviderSelector(Provider { client }, Provider { Moshi.Builder().build() }, 0).get() as Retrofit
}
