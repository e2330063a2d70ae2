package com.tordenix.mellevo.zensaria

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import data.result.SettingsStore
import javax.inject.Provider
import notification.NotificationBuilder
import zensaria.ZensaRiaLoader

/**
 * Builds ZensaRiaWorker with its loader, notification builder and settings, which WorkManager's
 * reflective creation can't pass; null for any other worker, so WorkManager falls back.
 */
class ZensaRiaWorkerFactory(
    private val zensaRiaUseCase: Provider<ZensaRiaLoader>,
    private val notificationBuilder: NotificationBuilder,
    private val preferenceManager: SettingsStore,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        if (workerClassName == ZensaRiaWorker::class.java.name) {
            ZensaRiaWorker(appContext, workerParameters, zensaRiaUseCase, notificationBuilder, preferenceManager)
        } else {
            null
        }
}
