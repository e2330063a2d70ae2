/*
 * Holds the artist-details screen state and publishes every outcome through one LiveData event
 * stream. Loading and favourite checks run as small command objects launched in viewModelScope.
 * Each command reads the view model's use cases and writes results back into mutableEvents or its
 * on-callbacks. uiState.artistUrl must be set before loadArtistDetails, or nothing is loaded.
 */
package app.artistdetails

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.boot.BaseViewModel
import state.ArtistDetailsData
import billing.RemoteConfigInitializer
import com.tordenix.mellevo.data.model.Artist
import data.result.fold
import app.artist.ArtistDetailsMapper
import app.artist.ArtistRepository
import app.artist.PaintingListLoader
import app.artist.ArtistUrlLoader
import app.artist2.ArtistSaver
import app.artist2.ArtistYearFetcher
import app.coroutines.IsFavoriteUseCase
import data.result.SettingsStore
import kotlinx.coroutines.launch

class ArtistViewModel(
    val preferenceManager: SettingsStore,
    val artistInfoUseCase: ArtistRepository,
    val artistDetailsByUrlUseCase: ArtistDetailsMapper,
    val artistFeaturedArtworksUseCase: PaintingListLoader,
    val artistAllArtworksUseCase: ArtistUrlLoader,
    val isFavoriteUseCase: IsFavoriteUseCase,
    val toggleArtistToCollectionUseCase: ArtistSaver,
    val createCollectionUseCase: ArtistYearFetcher,
    val remoteConfigManager: RemoteConfigInitializer
) : BaseViewModel() {
    /**
     * Typed as Any so that loading, favourite, error and data objects can share one stream;
     * postValue lets coroutines publish from any thread.
     */
    val mutableEvents: MutableLiveData<Any> = MutableLiveData()
    val events = mutableEvents
    var uiState = ArtistDetailsData()

    var artist: Artist? = null
    var artistView: AdManagerAdView? = null
    /**
     * Evaluated once at construction, so a later change of pro status does not change it for this
     * view model.
     */
    val showAds: Boolean = !preferenceManager.isMellevoPro()

    override fun onCleared() {
        // Empties the ad's parent container so the view is detached before destroy, then drops the
        // reference so no view outlives the screen.
        val viewGroup: ViewGroup? = (artistView?.parent as? ViewGroup)
        viewGroup?.removeAllViews()
        artistView?.destroy()
        artistView = null
    }

    /**
     * Falls back to an empty string so the info request always gets a non-null name.
     */
    fun getArtistNameOrEmpty(): String {
        return uiState.artistName ?: ""
    }

    fun loadArtistDetails() {
        // Works on a snapshot of uiState, so the launched load uses the url and info flag as they
        // were at call time.
        val uiState = this.uiState
        val artistUrl = uiState.artistUrl
        if (artistUrl != null) {
            // Artist info is only fetched when it isn't known yet
            val fetchInfo = uiState.artistInfo == null
            viewModelScope.launch {
                LoadArtistDetails(this@ArtistViewModel, artistUrl, fetchInfo).run()
            }
        }
    }

    /**
     * A null artist only clears the stored one; the favourite check runs only for a non-null
     * artist, using its id.
     */
    fun updateArtist(artist: Artist?) {
        this.artist = artist
        if (artist != null) {
            viewModelScope.launch {
                CheckIsFavorite(this@ArtistViewModel, artist.id).run()
            }
        }
    }

    /**
     * On success, the returned collection flag fills both boolean fields of FavoriteStatusState,
     * and null name or url become empty strings; any failure posts FavoriteErrorState instead.
     */
    suspend fun toggleArtistInCollection(
        artist: Artist,
        artistName: String?,
        artistUrl: String?
    ) {
        toggleArtistToCollectionUseCase.saveArtist(
            app.artist2.ArtistSaveParams(
                artist,
                artistName
            )
        ).fold(
            { isInCollection ->
                mutableEvents.postValue(
                    FavoriteStatusState(artistName.orEmpty(), artistUrl.orEmpty(), isInCollection, isInCollection)
                )
            },
            { mutableEvents.postValue(FavoriteErrorState()) }
        )
    }
}
