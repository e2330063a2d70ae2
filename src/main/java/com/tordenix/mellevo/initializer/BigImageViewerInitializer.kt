package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import com.github.piasy.biv.BigImageViewer as q_2
import timber.log.Timber as c_2
import com.github.piasy.biv.loader.glide.GlideImageLoader as b_2

class BigImageViewerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val imageLoader = b_2.with(context)
        // Registers the shared viewer instance built around the image loader
        q_2.initialize(imageLoader)
        // A null from q_2.y() is only logged as a failure, and startup continues either way.
        if (q_2.imageLoader() == null) {
            c_2.d("BigImageViewer initialization unsuccessful")
        } else {
            c_2.d("BigImageViewer initialization successful")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
