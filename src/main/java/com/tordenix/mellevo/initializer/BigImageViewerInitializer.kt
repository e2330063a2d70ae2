package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import j.q_2
import mk.c_2
import app.image.b_2

class BigImageViewerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val imageLoader = b_2(context)
        // Registers the shared viewer instance built around the image loader
        q_2.c = q_2(imageLoader, 27)
        // A null from q_2.y() is only logged as a failure, and startup continues either way.
        if (q_2.y() == null) {
            c_2.a("BigImageViewer initialization unsuccessful")
        } else {
            c_2.a("BigImageViewer initialization successful")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
