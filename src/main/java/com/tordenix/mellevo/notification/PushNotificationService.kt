/*
 * Receives Firebase Cloud Messaging callbacks. A data message whose type is daily-art schedules a
 * one-off ZensaRiaWorker job through WorkManager. A refreshed token is handed to the injected
 * FirebaseServices on the injected coroutine scope. Dagger fills the injected fields in onCreate,
 * and onNewToken depends on that having run. The worker receives the moment the message arrived,
 * both as a day string and as epoch milliseconds.
 */
package com.tordenix.mellevo.notification

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tordenix.mellevo.zensaria.ZensaRiaWorker
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.notification.FirebaseServices

class PushNotificationService : FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var notificationHelper: FirebaseServices

    override fun onCreate() {
        super.onCreate()
        val application = application
        // Field injection needs the application to be a HasAndroidInjector, so any other application
        // type fails here at once instead of at a later lateinit access.
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        // Fills the lateinit fields from the application's injector, so coroutineScope and
        // notificationHelper are usable from here on.
        application.androidInjector().inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.log("data: ${message.data}")

        val data = message.data
        // Any message whose type is missing or different is only logged and otherwise ignored.
        if(data.containsKey("type") && data["type"] == "daily-art") {
            Logger.log("Daily artwork worker called")
            // Read once so both input values describe the same instant; the pattern gives
            // two-digit day, two-digit month and four-digit year joined by dashes.
            val dateTime = LocalDateTime.now()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The job waits for any network connection and retries with linear backoff from two
            // minutes (2, 4, 6 minutes and so on). It asks to run expedited and falls back to
            // normal work once the expedited quota is used up.
            val request = OneTimeWorkRequest.Builder(ZensaRiaWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
                .addTag("daily_artwork_worker")
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(
                    workDataOf(
                        "extra_date" to dateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                        "extra_date_time_millis" to dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    )
                )
                .build()

            // Cancelling by tag before enqueueing drops any earlier daily-artwork job, so a
            // repeated push replaces it instead of queuing another.
            WorkManager.getInstance(this).cancelAllWorkByTag("daily_artwork_worker")
            WorkManager.getInstance(this).enqueue(request)
        }
    }

    override fun onNewToken(token: String) {
        // Registration runs asynchronously, so this callback returns before the token is
        // registered; the service itself is passed as the context.
        coroutineScope.launch {
            notificationHelper.registerToken(this@PushNotificationService, token)
        }
    }

}
