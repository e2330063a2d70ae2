package solvono

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PromptVisibilityUpdater(
    private val vm: DailyArtworkViewModel
) {
    suspend fun update() {
        // Checked on Dispatchers.IO; only a true result shows the prompt, 500 ms later.
        val display =
            withContext(Dispatchers.IO) {
                NotificationFlowCheck(vm, null).invokeSuspend(Unit) as Boolean
            }
        if (!display) {
            return
        }
        delay(500)
        vm.notificationPermissionFlow.value = true
    }
}
