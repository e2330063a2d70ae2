package app.boot

import data.result.Failure
import data.result.Success
import kotlinx.coroutines.CoroutineScope
import logging.Logger

// Suppress(UNCHECKED_CAST, ...) - silences compiler warnings only
@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS")
class StateCollector(
    private val store: PaintingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect()  {
        // A fetched page goes to the response handler 0, a failure to handler 1; both clear the
        // loading flag and set the state.
        val result = store.fetchPaintings()
        // Success or Failure
        when (result) {
            is Success<*> -> {
                Logger.info("fetched ${(result.value as com.tordenix.mellevo.data.model.PaintingListResponse).paintings?.size} paintings")
                PaintingsResponseHandler(store, 0).invoke(result.value)
            }
            else -> PaintingsResponseHandler(store, 1).invoke(result as Failure)
        }
    }
}
