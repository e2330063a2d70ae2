package app.callback

import data.result.Failure
import logging.Logger

/** Failure handlers of the search screen's loads: they log the failure and leave the shown content as it is. */
object DefaultCallbacks {
    @JvmField
    val PAINTINGS: (Failure) -> Unit = { Logger.warn("Popular styles not loaded: ${it.message}") }

    @JvmField
    val CONTENT: (Failure) -> Unit = { Logger.warn("Recent searches not loaded: ${it.message}") }
}
