package app.http

import android.content.Context
import android.net.ConnectivityManager
import app.di.LifecycleHolder
import app.di.OkHttpCallFactory
import artapi.ArtApiServer
import billing.NetworkStatusChecker
import com.squareup.moshi.Moshi
import dagger.Lazy
import data.result.LocaleManager
import java.io.File
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The REST client as DependencyFactory case 0 and ProviderSelector case 0 build it (cache, the app's interceptors,
 * Moshi, the lazy call factory, Result calls), with the base URL setting pointed at the art API stand-in.
 */
fun artApiRetrofit(context: Context, server: ArtApiServer, locale: LocaleManager): Retrofit {
    System.setProperty("mellevo.api.url", server.baseUrl())
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val client = OkHttpClient.Builder().cache(Cache(File(context.cacheDir, "http-cache"), 10L * 1024L * 1024L))
    client.interceptors().add(LifecycleHolder.lifecycleLogger.value as Interceptor)
    client.interceptors().add(CacheControlInterceptor())
    client.networkInterceptors().add(OfflineInterceptor(NetworkStatusChecker(connectivity)))
    client.networkInterceptors().add(LocalizationInterceptor(locale))
    val ok = client.build()
    return Retrofit.Builder()
        .baseUrl(System.getProperty("mellevo.api.url", "https://www.wikiart.org/en/").toHttpUrl())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .callFactory(OkHttpCallFactory(Lazy { ok }))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()
}
