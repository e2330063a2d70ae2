package app.search

import app.callback.DefaultCallbacks
import app.result.handle
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the paintings from the painting repository and hands the result to the view model.
 */
class DataLoadCollector(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit
{
override suspend fun invoke(scope: CoroutineScope) {
    // Handler tag 0 goes with the PAINTINGS callbacks, while ResponseCollector uses 1 with
    // CONTENT.
    viewModel.paintingRepo.getPaintings().handle(ResultHandler(viewModel, 0), DefaultCallbacks.PAINTINGS)
  }
}
