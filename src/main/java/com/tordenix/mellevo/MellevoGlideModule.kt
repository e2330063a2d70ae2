/*
 * Configures the app's generated Glide setup: URL loads go through an OkHttp client, images are
 * cached on disk in internal cache storage, and low-RAM devices decode at a lower default pixel
 * format.
 */
package com.tordenix.mellevo

import android.app.ActivityManager
import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

import okhttp3.OkHttpClient
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

@GlideModule
class MellevoGlideModule : AppGlideModule() {

    /**
     * Created lazily, on first access.
     */
    private val lazyOkHttpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient()
    }

    /**
     * Registers the loader factory built from the lazily created value.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Reading value builds the client on first access; this method is its only reader.
        val okHttpClient = lazyOkHttpClient.value

        // Register required components
        val factory = OkHttpUrlLoader.Factory(okHttpClient)
        // replace removes the default GlideUrl to InputStream loaders, so URL loads use this
        // factory.
        registry
            .replace(GlideUrl::class.java, InputStream::class.java, factory)
    }

    /**
     * Sets a 500 MB internal disk cache; low RAM devices use RGB_565 as default decode format, to save memory.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The size is 500 × 1024 × 1024 = 524,288,000 bytes.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 500L * 1024 * 1024))
        // A failed cast yields null, the check below is then false and default options stay
        // unchanged.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager?.isLowRamDevice == true) {
            builder.setDefaultRequestOptions(
                RequestOptions().set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565))
        }
    }
}
