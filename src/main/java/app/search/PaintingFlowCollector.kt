package app.search

import billing.ScopedPreferenceService as LocaleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Reloads the daily painting whenever the locale flow emits and updates the [SearchViewModel].
 */
class PaintingFlowCollector(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val localeFlow = (viewModel.localeManager as LocaleManager).localeEvents
    // collectLatest cancels an unfinished load when a new locale arrives, so only the newest
    // locale's painting is applied.
    localeFlow.collectLatest(PaintingLoader(viewModel))
  }
}
