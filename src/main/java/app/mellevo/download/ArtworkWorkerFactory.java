/*
 * WorkManager factory that builds the artwork download worker and hands it the notification
 * builder and image saver this factory holds. createWorker answers only for that worker's class
 * name and returns null for every other name. In WorkManager, a null result lets default worker
 * creation handle the request.
 */
package app.mellevo.download;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import billing.ContentUriResolver;

import com.tordenix.mellevo.worker.ArtworkDownloadWorker;

import notification.NotificationBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.WorkerFactory;

public final class ArtworkWorkerFactory extends WorkerFactory {
    public final ContentUriResolver imageSavingManager;
    public final NotificationBuilder notificationBuilder;

    /**
     * Both dependencies must be non-null; the same two instances are shared by every worker this
     * factory creates.
     */
    public ArtworkWorkerFactory(NotificationBuilder notificationBuilder, ContentUriResolver imageSavingManager) {
        Intrinsics.checkNotNullParameter(notificationBuilder, "notificationBuilder");
        Intrinsics.checkNotNullParameter(imageSavingManager, "imageSavingManager");
        this.notificationBuilder = notificationBuilder;
        this.imageSavingManager = imageSavingManager;
    }

    @Override // work.AppWorkerFactory
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Compares against the class name read at run time, so the name the request carries must
        // match exactly; any mismatch falls through to null.
        if (Intrinsics.areEqual(workerClassName, ArtworkDownloadWorker.class.getName())) {
            return new ArtworkDownloadWorker(context, workerParameters, this.notificationBuilder, this.imageSavingManager);
        }
        return null;
    }
}
