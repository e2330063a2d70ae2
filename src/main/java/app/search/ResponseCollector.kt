package app.search

import app.callback.DefaultCallbacks
import app.result.handle
import kotlinx.coroutines.CoroutineScope
import app.search.SearchListObserver as ResultHandler

/**
 * Fetches the recent searches from the search repository and hands them to the view model.
 */
class ResponseCollector(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Handler tag 0 goes with the CONTENT callbacks, while DataLoadCollector uses 1 with
    // PAINTINGS.
    viewModel.searchRepo.loadCollectionIds().handle(ResultHandler(viewModel, 0), DefaultCallbacks.CONTENT)
  }
}
