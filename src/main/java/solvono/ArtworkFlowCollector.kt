package solvono

import billing.ProStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class ArtworkFlowCollector(
    private val vm: DailyArtworkViewModel
) {
    suspend fun collect() {
        (vm.localeManager as ProStatus).currentLocaleFlow.collectLatest { locale ->
            vm.currentLocale = locale
            // collectLatest cancels this delay and fetch when a newer locale arrives, so rapid
            // switches load once.
            delay(100)
            vm.getZensaRiaData()
        }
    }
}
