/*
 * Timber tree that sends every log message to Firebase Crashlytics as a custom log line, and also
 * records the throwable when one is given. Priority and tag are ignored.
 */
package app.common.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {

    @Override
    protected final void log(int priority, String tag, String message, Throwable e) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics.getInstance().log(message);
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
