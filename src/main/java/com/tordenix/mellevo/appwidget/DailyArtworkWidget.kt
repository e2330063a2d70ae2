/*
 * Home-screen widget provider that logs an analytics event when the first widget is added and when
 * the last one is removed, and refreshes widgets off the main thread. Each broadcast is injected
 * in onReceive before super.onReceive hands it to onEnabled, onUpdate or onDisabled, so the
 * injected fields are set inside those callbacks. onUpdate launches updateWidgets on a
 * Default-dispatcher scope, and onDisabled cancels that scope's job.
 */
package com.tordenix.mellevo.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import zensaria.ZensaRiaLoader

class DailyArtworkWidget : AppWidgetProvider() {

    @Inject
    lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var zensaRiaUseCase: ZensaRiaLoader

    fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver> {
        return broadcastReceiverInjector
    }

    /**
     * With a SupervisorJob, one failed update does not cancel the scope or its other launches.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    override fun onDisabled(context: Context) {

        val bundle = Bundle()
        Firebase.analytics.logEvent("daily_widget_removed", bundle)

        // After this, any further launch on this instance's scope is cancelled at once.
        job.cancel(null)
    }

    override fun onEnabled(context: Context) {

        val bundle = Bundle()
        Firebase.analytics.logEvent("daily_widget_added", bundle)

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        AndroidInjection.inject(this, context)

        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        scope.launch {
            updateWidgets(context, appWidgetIds)
        }
    }
}
