package app.search

import androidx.lifecycle.viewModelScope
import app.local.LocalDataSource
import app.local.RefreshTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the refresh task on the data source's dispatcher, then reloads the list.
 */
class CacheRefresher(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val dataSource = viewModel.searchRepo.source as LocalDataSource
    // The refresh finishes before the reload starts.
    withContext(dataSource.dispatcher, RefreshTask(dataSource))
    // The reload is launched rather than awaited, so invoke returns before the list updates.
    viewModel.viewModelScope.launch(block = ListUpdater(viewModel))
  }
}
