package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer

/**
 * Has no dependencies, so App Startup may run it before any other initializer.
 */
class MellevoWorkManagerInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        // The worker factory is never assigned, so this initializer always fails.
        throw UninitializedPropertyAccessException("lateinit property workerFactory has not been initialized")
    }
}
