package logging

import timber.log.Timber

/**
 * The app's log. Every call goes to Timber, whose planted trees (TimberInitializer) decide where
 * a line ends up.
 */
object Logger {
    @JvmStatic fun log(message: Any?) = Timber.d(message.toString())

    @JvmStatic fun debug(message: String) = Timber.d(message)

    @JvmStatic fun d(message: String) = Timber.d(message)

    @JvmStatic fun info(message: String) = Timber.i(message)

    @JvmStatic fun warn(message: String) = Timber.w(message)

    @JvmStatic fun error(message: String) = Timber.e(message)

    @JvmStatic fun error(t: Throwable) = Timber.e(t)

    @JvmStatic fun e(message: String) = Timber.e(message)
}
