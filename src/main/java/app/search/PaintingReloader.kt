/*
 * Fetches the daily artwork without forcing a remote load and hands it to the view model's search
 * results.
 */
package app.search

import kotlinx.coroutines.CoroutineScope

class PaintingReloader(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.updateSearchResults(dailyPainting = viewModel.zensaRiaUpdater.fetchDailyArtwork(forceRemote = false, isWidgetLoading = false))
  }
}
