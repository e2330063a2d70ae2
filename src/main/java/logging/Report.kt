package logging

import timber.log.Timber

/** Reports an error through Timber; the planted CrashlyticsLogTree passes it on to Crashlytics. */
fun Throwable.report() = Timber.e(this)
