/*
 * Records a query as a recent search by building its entity and running the insert task on the
 * local data source's dispatcher, suspending until it finishes.
 */
package app.search

import entity.RecentSearchEntity
import app.local.InsertRecentSearchTask
import app.local.LocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Stores the query as a recent search on the data source's dispatcher.
 */
class QueryLoader(val viewModel: SearchViewModel, val query: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val repository = viewModel.searchRepo
    val entity = RecentSearchEntity(0, query)
    // The cast throws ClassCastException unless the repository's source is a LocalDataSource.
    val dataSource = repository.source as LocalDataSource
    withContext(dataSource.dispatcher, InsertRecentSearchTask(dataSource, entity))
  }
}
