package app.painting

import com.tordenix.mellevo.data.model.Artist
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.PaintingRepository

class ArtistUseCase(private val repository: PaintingRepository) {

    suspend fun fetchArtist(params: ArtistRequest): Result<Artist> {
        // A Failure is returned as is. A Success is rewrapped around the same value.
        return when (val result = repository.remoteSource.getArtist(params.name, params.page)) {
            is Success -> Success(result.value)
            is Failure -> result
        }
    }
}
