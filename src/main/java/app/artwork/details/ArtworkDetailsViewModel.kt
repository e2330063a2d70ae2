/*
 * Holds the artwork details screen state and starts the coroutine jobs that fill it; those jobs
 * call back into its public use cases and its _uiState LiveData. loadArtwork starts the favourite
 * check and the details load, and updateUiState replaces the uiState snapshot and posts it wrapped
 * in DataContent. Favourite results, wallpaper Uris and error messages go out on the same LiveData
 * as other content types, and onCleared tears down the ad view.
 */
package app.artwork.details

import android.content.Context
import android.view.ViewGroup
import downloader.downloadFile
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import app.boot.BaseViewModel
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import data.result.SettingsStore
import common.handleResult
import app.painting.PaintingByPathUseCase
import app.painting.PaintingDetailsUseCase
import app.artist2.ArtistYearFetcher
import app.artist2.CollectionFavoritesUseCase as ToggleArtworkToCollectionUseCase
import domain.collection.ToggleCollectionParams
import app.coroutines.IsFavoriteUseCase as ArtworkItemContract
import kotlinx.coroutines.launch
import logging.Logger
import billing.ContentUriResolver as ImageSavingManager
import billing.RemoteConfigInitializer
import app.model.PaintingDetailsModel as ArtworkContent
import content.DetailsData as ArtworkUiState

class ArtworkDetailsViewModel(
    val getArtworkDetailsByIdUseCase: PaintingDetailsUseCase,
    val getRelatedArtworksUseCase: PaintingByPathUseCase,
    val isFavoriteUseCase: ArtworkItemContract,
    val toggleArtworkToCollectionUseCase: ToggleArtworkToCollectionUseCase,
    val imageSavingManager: ImageSavingManager,
    val preferenceManager: SettingsStore,
    val createCollectionUseCase: ArtistYearFetcher,
    val remoteConfigManager: RemoteConfigInitializer
) : BaseViewModel() {
    
    /**
     * Starts not loading, with no error, content, related list or ad view; updateUiState replaces
     * it with a copy.
     */
    var uiState = ArtworkUiState(false, null, null, null, null)
    /**
     * Observers receive several content types here and must check which one arrived; uiState2 is
     * this same instance.
     */
    val _uiState = androidx.lifecycle.MutableLiveData<Any>()
    val uiState2: androidx.lifecycle.MutableLiveData<Any> = _uiState

    var adView: com.google.android.gms.ads.admanager.AdManagerAdView? = null
    /**
     * Read once at construction, so a later change to isMellevoPro is not reflected here.
     */
    val adsEnabled = !preferenceManager.isMellevoPro

    /**
     * Detaches the ad view from its parent, calls destroy(), then drops the reference; once adView is
     * null, repeat calls do nothing.
     */
    override fun onCleared() {
        (adView?.parent as? ViewGroup)?.removeAllViews()
        adView?.destroy()
        adView = null
    }

    /**
     * Sets loading first, then runs the two jobs as separate coroutines, so their posts may arrive
     * in either order.
     */
    fun loadArtwork(paintingId: String, paintingUrl: String, paintingYear: String) {
        updateUiState(isLoading = true)
        viewModelScope.launch {
            CheckFavoriteJob(this@ArtworkDetailsViewModel, paintingId)()
        }
        viewModelScope.launch {
            LoadArtworkDetailsJob(this@ArtworkDetailsViewModel, paintingId, paintingYear, paintingUrl)()
        }
    }

    /**
     * A null artist or year becomes an empty string in the posted MetadataContent, and the
     * toggle's result fills both of its last two fields.
     */
    suspend fun toggleCollection(painting: Painting, artist: String?, year: String?) {
        toggleArtworkToCollectionUseCase.toggle(ToggleCollectionParams(painting, artist)).handleResult(
            onSuccess = { _uiState.postValue(MetadataContent(artist.orEmpty(), year.orEmpty(), it, it)) },
            onFailure = { showWallpaperSetError(it) }
        )
    }

    /**
     * Each parameter defaults to the current field, so a call that names only one argument changes
     * only that field. postValue delivers on the main thread, and if several posts are made before
     * it runs, observers see only the last.
     */
    fun updateUiState(
        isLoading: Boolean = uiState.isLoading,
        error: Exception? = uiState.error,
        artworkContent: ArtworkContent? = uiState.content,
        relatedArtworks: List<Painting>? = uiState.related,
        adView: com.google.android.gms.ads.admanager.AdManagerAdView? = uiState.adView
    ) {
        uiState = uiState.copy(
            isLoading = isLoading,
            error = error,
            content = artworkContent,
            related = relatedArtworks,
            adView = adView
        )
        _uiState.postValue(DataContent(uiState))
    }

    /** Fetches the image into the cache and posts its content Uri, for the system's crop-and-set-wallpaper screen. */
    fun setWallpaper(context: Context, imageUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            context.downloadFile(imageUrl, {}, { false }).handleResult(
                onSuccess = { _uiState.postValue(UriContent(imageSavingManager.toContentUri(it))) },
                onFailure = { showWallpaperSetError(it) }
            )
        }
    }

    fun showWallpaperSetError(exception: Exception) {
        Logger.log("Exception: $exception")
        _uiState.postValue(ResourceContent(R.string.error_unable_set_wallpaper))
    }
}
