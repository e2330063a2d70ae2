package artisthome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.boot.ArtistsLoaded
import app.boot.ArtistsViewModel
import billing.RemoteConfigInitializer
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.ArtistListResponse
import data.result.Result
import data.result.SettingsStore
import eldelio.ArtistRepo
import paging.mergeResults

/**
 * The artists behind a search section's url (ArtistsBySearchUrlActivity; DependencyFactory's
 * default case), page by page, with a banner unless the user has Pro.
 */
class ArtistHomeViewModel(
    private val repository: ArtistRepo,
    private val settingsStore: SettingsStore,
    remoteConfig: RemoteConfigInitializer
) : ArtistsViewModel() {
    /** The section's artists url ("/en/{url name}"); set before the first load. */
    var artistUrl = ""

    val showAds: Boolean get() = !settingsStore.isMellevoPro()

    private val loaded = ArrayList<Artist>()

    /** The artists of the last loaded state (every page so far): what the grid shows. */
    @Suppress("UNCHECKED_CAST")
    val artists: LiveData<List<Artist>> = MediatorLiveData<List<Artist>>().apply {
        addSource(state) { if (it is ArtistsLoaded) value = it.artists as List<Artist> }
    }

    override suspend fun fetchArtists(): Result<*> =
        repository.searchRepository.api.fetchByCategory(artistUrl.split("/").getOrElse(2) { artistUrl }, page)
            .mergeResults(loaded, page, 1)
}
