/*
 * Stores each locale event on the view model and, 100 ms later, passes it to LocaleChangeHandler.
 */
package solvono

import billing.ScopedPreferenceService as ProStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class ArtworkFlowCollector(
    private val vm: DailyArtworkViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        (vm.localeManager as ProStatus).localeEvents.collectLatest { locale ->
            vm.currentLocale = locale
            // collectLatest cancels this wait when a newer locale arrives, so in a quick burst of
            // changes only the last one reaches the handler.
            delay(100)
            LocaleChangeHandler(vm, null).invoke(locale, null)
        }
    }
}
