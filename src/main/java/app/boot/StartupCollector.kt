package app.boot

import data.result.Failure
import data.result.Success
import kotlinx.coroutines.CoroutineScope
import logging.Logger

// Note: the annotations only silence compiler warnings; they don't affect runtime behavior.
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_ANONYMOUS_PARAMETER"  // Silences warning for unused 'throwable'
)
class StartupCollector(
    private val repository: ArtistsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val result = repository.fetchArtists()

        // A fetched page goes to the response handler 0, a failure to handler 1; both clear the
        // loading flag and set the state.
        when (result) {
            // Success block - runs if the fetch succeeded
            is Success<*> -> {
                Logger.info("fetched ${(result.value as com.tordenix.mellevo.data.model.ArtistListResponse).artists?.size} artists")
                ArtistsResponseHandler(repository, 0).invoke(result.value)
            }

            // Error block - runs if the fetch failed
            else -> ArtistsResponseHandler(repository, 1).invoke(result as Failure)
        }
    }
}
