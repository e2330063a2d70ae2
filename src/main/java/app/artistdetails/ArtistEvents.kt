package app.artistdetails

import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.Painting
import data.result.Failure
import profile.ArtistProfile
import utils.errorMessage

/** The loaded artist fills the header; it shows with the next DataState. */
fun ArtistViewModel.onArtist(artist: Artist) {
    updateArtist(artist)
    uiState = uiState.copy(
        name = artist.title, artistUrl = artist.artistUrl, image = artist.image, nation = artist.nation,
        year = artist.year, totalWorksTitle = artist.totalWorksTitle
    )
}

/** The artist's details (biography, links, info rows); their title renames the artist. */
fun ArtistViewModel.onProfile(profile: ArtistProfile) {
    profile.title?.let { title -> updateArtist(artist?.copy(title = title)) }
    uiState = uiState.copy(name = artist?.title ?: uiState.name, image = artist?.image ?: uiState.image, info = profile)
    mutableEvents.postValue(DataState(uiState))
}

fun ArtistViewModel.onArtworks(paintings: List<Painting>) {
    uiState = uiState.copy(famousArtworks = paintings)
    mutableEvents.postValue(DataState(uiState))
}

fun ArtistViewModel.onLoadError(failure: Failure) = mutableEvents.postValue(ErrorMessageState(failure.exception.errorMessage()))
