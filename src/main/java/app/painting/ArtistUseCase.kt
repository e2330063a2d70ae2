package app.painting

import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.PaintingRepository
import app.painting.ArtistUseCase.Request as ArtistRequest

class ArtistUseCase(private val repository: PaintingRepository) {

    suspend fun fetchArtist(params: ArtistRequest): Result<PaintingListResponse> {
        // A Failure is returned as is. A Success is rewrapped around the same value.
        return when (val result = repository.dataSource.loadSecondary(params.name, params.page)) {
            is Success -> Success(result.value)
            is Failure -> result
        }
    }

    /** The artworks whose text matches [params]' name, a page at a time (the search screen's Artworks tab). */
    suspend fun searchArtworks(params: ArtistRequest): Result<PaintingListResponse> =
        repository.dataSource.loadSuggestions(params.name, params.page)

    /** An artist (url name) and the page of their artworks. */
    class Request(val name: String, val page: Int)
}
