/*
 * Links billing and analytics to process lifecycle events: creation starts the billing connection,
 * destruction ends it, and each resume may relaunch the connection and records whether
 * notifications are enabled as a user property.
 */
package com.tordenix.mellevo

import android.app.NotificationManager
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import billing.BillingManager

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.launch

import logging.Logger

/**
 * Registered with ProcessLifecycleOwner in MellevoApplication, so these callbacks follow the whole
 * process rather than any single activity.
 */
class ApplicationStateObserver(
    private val appLifecycleController: BillingManager,
    private val notificationManager: NotificationManager
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        Logger.log("onResume")

        // Relaunches only when a client exists and its connection state equals 2; a null client
        // yields null, which fails the comparison, and the launch runs on the billing manager's
        // own scope.
        if (appLifecycleController.billingClient?.connectionState == 2) {
            appLifecycleController.scope.launch {
                appLifecycleController.connectToPlayBillingService()
            }
        }

        // The system query needs API 24; older devices are recorded as enabled.
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.areNotificationsEnabled()
        } else {
            true
        }

        Firebase.analytics.setUserProperty("notifications_enabled", areNotificationsEnabled.toString())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.log("onDestroy")
        appLifecycleController.endConnection()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        Logger.log("onCreate")
        appLifecycleController.startBillingConnection()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
