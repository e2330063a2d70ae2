/*
 * After a one-second delay, marks the view model's notification flow active when the app has
 * launched at least four times and a review was either never requested or requested 31 or more
 * days ago.
 */
package solvono

import billing.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class ReviewEligibilityChecker(
    private val vm: DailyArtworkViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        delay(1_000)
        if ((vm.preferenceManager as PreferenceStore).prefs
                .getInt("app_launch_counter", 0)
                >= 4
        ) {
            val requested =
                (vm.preferenceManager as PreferenceStore).prefs.getLong(
                    "app_review_requested_timestamp",
                    0
                )
            // A stored 0 means never requested; a request made 30 days ago leaves the flag unset,
            // and one made 31 days ago sets it.
            if (requested == 0L ||
                System.currentTimeMillis() - requested >= TimeUnit.DAYS.toMillis(31)
            ) {
                vm.notificationFlowActive = true
            }
        }
    }
}
