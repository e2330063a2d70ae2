package app.boot

import data.result.fold
import logging.Logger

// Suppress(UNCHECKED_CAST, ...) - silences compiler warnings only
@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS")
class StateCollector(
    private val store: PaintingsViewModel
) {
    suspend fun collect()  {
        // Failures are ignored: only a successful fetch logs, and collect() completes normally in
        // both cases.
        val result = store.fetchPaintings()
        //fold is a result helper (Success or Failure)
        result.fold(
            success = { it ->
                Logger.info("fetched ${it.size} paintings")
            },
            error = { code, message, throwable -> }
        )
    }
}
