/*
 * Starts the app: builds the Dagger injector, gives WorkManager an injected worker factory, and in
 * onCreate sets locale and color, counts launches, launches startup and warmup jobs, registers the
 * process observer and fetches remote config. Locale changes follow the system only while no app
 * locale is chosen; memory callbacks go to Glide.
 */
package com.tordenix.mellevo

import android.content.res.Configuration

import androidx.core.content.edit
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.android.DaggerApplication

import billing.PreferenceStore
import billing.RemoteConfigInitializer

import com.bumptech.glide.Glide

import data.result.LocaleManager
import data.result.SettingsStore

import app.common.MellevoStartupJob
import app.common.MellevoWarmupJob
import app.notification.DeviceSetup

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.mellevo.cache.CursorUtil

import helpers.FirestoreHelper


import app.injection.AppComponent
import context.ContextHolder
import dagger.android.AndroidInjector
import modules.DiModule

open class MellevoApplication : DaggerApplication(), androidx.work.Configuration.Provider {

    /**
     * These lateinit fields must be assigned before onCreate runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceManager: SettingsStore

    lateinit var coroutineScope: CoroutineScope

    lateinit var localeManager: LocaleManager

    lateinit var featureRegistry: DeviceSetup

    lateinit var applicationStateObserver: ApplicationStateObserver

    lateinit var remoteConfigManager: RemoteConfigInitializer

    lateinit var workerFactory: dagger.Lazy<androidx.work.WorkerFactory>

    /**
     * Built on each read, resolving the lazy worker factory only then.
     */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(workerFactory.get()).build()

    companion object {
        lateinit var instance: MellevoApplication
            private set
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AppComponent(DiModule(), ContextHolder(), this)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Takes the first locale of the resources configuration; it is null when the list is
        // empty, which skips the system locale.
        val currentSystemLocale = ConfigurationCompat.getLocales(resources.configuration).get(0)

        // Check if the user has not yet changed the locale in the app and apply the current
        // system locale
        val language = preferenceManager.preferredLocale?.language
        // For example a stored preference of fr skips this, while null or default applies the
        // system locale.
        if ((language == null || language == "default") && currentSystemLocale != null) {
            localeManager.applyLocale(currentSystemLocale)
        }
        // In every case the default locale is reassigned to the application locale.
        val defaultLocale: Locale = localeManager.applicationLocale
        Locale.setDefault(defaultLocale)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        FirestoreHelper.applyLocale(this, localeManager.applicationLocale)
        CursorUtil.setAppColor(preferenceManager.prefAppColor)

        val preferenceStore = preferenceManager as PreferenceStore
        // A first launch reads the default 0 and stores 1; a stored 4 becomes 5.
        val appLaunchCounter = preferenceStore.preferences.getInt("app_launch_counter", 0) + 1
        preferenceStore.preferences.edit {
            putInt("app_launch_counter", appLaunchCounter)
        }

        coroutineScope.launch {
            MellevoStartupJob(this@MellevoApplication).apply()
        }

        // Adding the observer brings it up to the process lifecycle's current state, so its
        // onCreate runs here and starts billing.
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationStateObserver)
        val remoteConfig = remoteConfigManager.remoteConfig
        // fetch returns a Task that is not awaited, so activate applies values already fetched and
        // stored rather than waiting for this fetch.
        remoteConfig.fetch()
        remoteConfig.activate()

        coroutineScope.launch {
            MellevoWarmupJob(this@MellevoApplication).apply()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Clear the memory cache
        val glide = Glide.get(this)
        glide.clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        Glide.get(this).trimMemory(level)
    }
}
