/*
 * On BOOT_COMPLETED, injects its dependencies and runs DeviceSetup.handleBootCompleted on the
 * injected coroutine scope; every other broadcast is ignored.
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
import app.notification.DeviceSetup
import dagger.android.AndroidInjection

class BootReceiver: BroadcastReceiver(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var helper: DeviceSetup

    override fun onReceive(context: Context?, intent: Intent?) {
        // The comparison is case-sensitive, and a null intent or action compares unequal and
        // returns.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent?.action, ignoreCase = false)) return
        context?.let {
            // This must come before the launch, because the lateinit fields are empty until
            // injection; a null context skips all work.
            AndroidInjection.inject(this, it)
            coroutineScope.launch {
                helper.handleBootCompleted(this@BootReceiver)
            }
        }
    }

}
