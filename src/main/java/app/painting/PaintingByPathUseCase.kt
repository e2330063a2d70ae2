package app.painting

import com.tordenix.mellevo.data.model.PaintingDetails
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.PaintingRepository

class PaintingByPathUseCase(private val repository: PaintingRepository) {

    suspend fun fetchPainting(params: PaintingByPathRequest): Result<PaintingDetails> {
        // A leading slash yields an empty first element: "/x/a/b" splits to ["", "x", "a", "b"].
        // Fewer than four elements throws IndexOutOfBoundsException.
        val parts = params.path.split("/")
        // third and fourth path segments
        val artist = parts[2]
        val slug = parts[3]
        return when (val result = repository.remoteSource.fetchPainting(artist, slug, params.index)) {
            is Success -> Success(result.value)
            is Failure -> result
        }
    }
}
