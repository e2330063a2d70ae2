package com.tordenix.mellevo.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManager
import com.tordenix.mellevo.MellevoApplication

/**
 * Runs after FirebaseInitializer, because it makes the application inject itself.
 */
class MellevoWorkManagerInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(FirebaseInitializer::class.java)

    override fun create(context: Context) {
        // Initializers run before Application.onCreate, so ask DaggerApplication to inject now.
        val application = (context.applicationContext as MellevoApplication).also { it.androidInjector() }
        WorkManager.initialize(context, application.workManagerConfiguration)
    }
}
