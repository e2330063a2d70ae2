/*
 * Fetches the daily artwork with the given refresh and poll flags, then publishes the stored seen
 * flag to the view model's notification LiveData.
 */
package solvono

import billing.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class ArtworkSeenLoader(
    private val vm: DailyArtworkViewModel,
    private val refresh: Boolean,
    private val poll: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        vm.zensaRiaUpdater.fetchDailyArtwork(refresh, poll)
        // Read only after the fetch has returned, and false when nothing is stored.
        vm.notificationLiveData.value =
            (vm.preferenceManager as PreferenceStore).prefs.getBoolean(
                "daily_artwork_seen",
                false
            )
    }
}
