package solvono

import billing.PreferenceStore

class ArtworkSeenLoader(
    private val vm: DailyArtworkViewModel,
    private val refresh: Boolean,
    private val poll: Boolean
) {
    suspend fun load() {
        // The seen flag is read only after the fetch returns, and reads false when never stored.
        vm.zensaRiaUpdater.fetchDailyArtwork(refresh, poll)
        vm.notificationLiveData.value =
            (vm.preferenceManager as PreferenceStore).prefs.getBoolean(
                "daily_artwork_seen",
                false
            )
    }
}
