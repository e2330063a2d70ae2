package app.boot

import data.result.fold
import logging.Logger

// Note: the annotations only silence compiler warnings; they don't affect runtime behavior.
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_ANONYMOUS_PARAMETER"  // Silences warning for unused 'throwable'
)
class StartupCollector(
    private val repository: ArtistsViewModel
) {
    suspend fun collect() {
        val result = repository.fetchArtists()

        // Only success is logged. A failed fetch is dropped silently, so collect() returns
        // normally either way and callers can't tell it failed.
        result.fold(
            // Success block - runs if the fetch succeeded
            success = { payload ->
                Logger.info("fetched ${payload.size} artists")
            },

            // Error block - runs if the fetch failed
            error = { code, message, throwable -> }
        )
    }
}
