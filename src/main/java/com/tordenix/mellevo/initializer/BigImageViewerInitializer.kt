package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import com.github.piasy.biv.BigImageViewer
import timber.log.Timber
import com.github.piasy.biv.loader.glide.GlideImageLoader

class BigImageViewerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val imageLoader = GlideImageLoader.with(context)
        // Registers the shared viewer instance built around the image loader
        BigImageViewer.initialize(imageLoader)
        // A null from BigImageViewer.imageLoader() is only logged as a failure, and startup continues either way.
        if (BigImageViewer.imageLoader() == null) {
            Timber.d("BigImageViewer initialization unsuccessful")
        } else {
            Timber.d("BigImageViewer initialization successful")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
