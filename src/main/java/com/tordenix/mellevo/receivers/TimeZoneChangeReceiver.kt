/*
 * Listens for the system time zone broadcast and, only for that exact action and with a non-null
 * context, injects its dependencies through Dagger and hands the session store to a
 * TimeZoneChangeAction. Every received intent is logged first.
 */
package com.tordenix.mellevo.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import javax.inject.Inject
import app.notification.DeviceSetup as SessionStore

class TimeZoneChangeReceiver : BroadcastReceiver(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    @Inject lateinit var sessionStore: SessionStore

    @Inject lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {

        Logger.debug("onReceive, action: ${intent?.action}")

        intent?.let {
            if(it.action.equals(Intent.ACTION_TIMEZONE_CHANGED, false)) {
                // AndroidInjection sets sessionStore and coroutineScope, so it must run before either is
                // read. Without a context nothing runs.
                context?.let { ctx->
                    AndroidInjection.inject(this, ctx)
                    // Launch returns at once, so onReceive ends before the action finishes; the
                    // work lives as long as the injected scope, not the broadcast.
                    coroutineScope.launch {
                        TimeZoneChangeAction(sessionStore).invoke()
                    }
                }
            }
        }
    }
}
