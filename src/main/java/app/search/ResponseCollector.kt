package app.search

import app.callback.DefaultCallbacks
import app.result.handle
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches from the content repository and hands the result to the view model.
 */
class ResponseCollector(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Handler tag 1 goes with the CONTENT callbacks, while DataLoadCollector uses 0 with
    // PAINTINGS.
    viewModel.contentRepo.source.fetch().handle(ResultHandler(viewModel, 1), DefaultCallbacks.CONTENT)
  }
}
