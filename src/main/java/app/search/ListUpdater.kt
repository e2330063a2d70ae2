/*
 * Reloads the recent searches from the search repository and passes them to the view model only
 * when data comes back.
 */
package app.search

import data.result.getOrNull as dataOrNull
import kotlinx.coroutines.CoroutineScope

class ListUpdater(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val art = viewModel.searchRepo.loadCollectionIds().dataOrNull()
    if (art != null) {
      viewModel.updateSearchResults(recentSearches = art)
    }
  }
}
