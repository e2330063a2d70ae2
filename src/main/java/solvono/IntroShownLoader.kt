/*
 * Waits two seconds, then publishes to the view model whether the daily-art intro has been shown,
 * or false if that was never stored.
 */
package solvono

import billing.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class IntroShownLoader(
    private val vm: DailyArtworkViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        delay(2_000)
        vm.introShownLiveData.value =
            (vm.preferenceManager as PreferenceStore).prefs.getBoolean(
                "daily_art_intro_shown",
                false
            )
    }
}
