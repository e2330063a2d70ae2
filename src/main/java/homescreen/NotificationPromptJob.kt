package homescreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import solvono.DailyArtworkViewModel
import solvono.PromptVisibilityUpdater

/**
 * The home screen's notification prompt check (HomeActivity.onResume launches it off the main
 * thread): PromptVisibilityUpdater checks on IO and shows the prompt on the main thread.
 */
class NotificationPromptJob(private val vm: DailyArtworkViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { PromptVisibilityUpdater(vm).update() }
}
