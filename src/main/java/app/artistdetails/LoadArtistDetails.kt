/*
 * Posts LoadingState, loads the details for the url, then, when asked, requests the artist info as
 * well. It reports the info first through onArtist, then the details through onProfile or
 * onLoadError. Finally, it starts the featured-artworks load in its own coroutine.
 */
package app.artistdetails

import androidx.lifecycle.viewModelScope
import app.artist.GetArtistInfoParams
import com.tordenix.mellevo.data.model.Artist
import data.result.Result
import data.result.fold
import data.result.getOrNull
import kotlinx.coroutines.launch
import logging.Logger.log

class LoadArtistDetails(
    private val viewModel: ArtistViewModel,
    private val url: String,
    private val fetchInfo: Boolean
) {
    suspend fun run() {
        viewModel.mutableEvents.postValue(LoadingState.instance)
        viewModel.artistDetailsByUrlUseCase.loadDetails(url)
            .let { artistDetailsByUrl ->
                var artistInfo: Result<*>? = null
                if (fetchInfo) {
                    log("fetching artist details with info")
                    val artistDetailsData = artistDetailsByUrl.getOrNull()
                    // The raw url is used as is when the details failed or carry no url.
                    var artistUrlName = url
                    // Prefer the path segment of the given url combined with the loaded details' url
                    artistDetailsData?.url?.also { dataURl ->
                        artistUrlName = "/" + url.split("/")[1] + "/" + dataURl
                    }
                    val params = GetArtistInfoParams(
                        viewModel.getArtistNameOrEmpty(),
                        artistUrlName,
                    )
                    log("getting artist info: $params")
                    artistInfo = viewModel.artistInfoUseCase.getArtist(params)
                }
                // Stays null when fetchInfo is false; an info failure is ignored and the details
                // still load.
                artistInfo?.fold(
                    { viewModel.onArtist(it as Artist) },
                    { }
                )
                artistDetailsByUrl.fold(
                    { viewModel.onProfile(it) },
                    { viewModel.onLoadError(it) }
                )
                // The featured-artworks load is launched even after a details error, and run
                // returns without waiting for it.
                viewModel.viewModelScope.launch {
                    LoadFeaturedArtworks(viewModel, url).run()
                }
            }
    }
}
