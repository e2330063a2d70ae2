package app.search

import app.callback.DefaultCallbacks
import app.result.handle
import kotlinx.coroutines.CoroutineScope
import app.search.SearchListObserver as ResultHandler

/**
 * Loads the paintings from the painting repository and hands the result to the view model.
 */
class DataLoadCollector(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit
{
override suspend fun invoke(scope: CoroutineScope) {
    // Handler tag 1 (the popular styles) goes with the PAINTINGS callbacks, while ResponseCollector
    // uses 0 (the recent searches) with CONTENT.
    viewModel.paintingRepo.dataSource.refreshMain().handle(ResultHandler(viewModel, 1), DefaultCallbacks.PAINTINGS)
  }
}
