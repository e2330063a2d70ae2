/*
 * Reacts to the app being updated in place. When ACTION_MY_PACKAGE_REPLACED arrives, it injects
 * its dependencies and hands the work to DeviceSetup.handleAppUpdate on the injected coroutine
 * scope.
 */
package com.tordenix.mellevo.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.notification.DeviceSetup
import dagger.android.AndroidInjection

class AppUpdateReceiver: BroadcastReceiver(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var helper: DeviceSetup

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log("onReceive in AppUpdateReceiver")
        // Every receive is logged, but a null intent or any other action stops here, before
        // injection.
        if(Intent.ACTION_MY_PACKAGE_REPLACED != intent?.action)
            return

        context?.let {
            // Injection runs only after the action matches and a context exists; coroutineScope
            // and helper stay unset until then.
            AndroidInjection.inject(this, it)
            coroutineScope.launch {
                helper.handleAppUpdate(this@AppUpdateReceiver)
            }
        }
    }

}
