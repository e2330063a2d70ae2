package app.common.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import logging.Tree;

/**
 * Sends every message to Crashlytics as a log line and records the exception as a non-fatal only
 * when one is given.
 */
public final class CrashlyticsLogTree extends Tree {

    @Override
    public final void log(String message, Exception e) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics.getInstance().log(message);
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
