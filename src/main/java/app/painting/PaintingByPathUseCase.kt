/*
 * Splits a painting path into its artist and painting segments and loads that pair's related
 * paintings for the requested page. A Success is unwrapped into its list, with null becoming
 * empty, and a Failure is passed through unchanged.
 */
package app.painting

import com.tordenix.mellevo.data.model.Painting
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.PaintingRepository
import app.painting.PaintingByPathUseCase.Request as PaintingByPathRequest

class PaintingByPathUseCase(private val repository: PaintingRepository) {

    suspend fun fetchPainting(params: PaintingByPathRequest): Result<List<Painting>> {
        val parts = params.path.split("/")
        // third and fourth path segments
        val artist = parts[2]
        // "/en/some-artist/some-work" splits into ["", "en", "some-artist", "some-work"] because
        // of the leading slash, so a path with fewer than four segments throws
        // IndexOutOfBoundsException.
        val slug = parts[3]
        return when (val result = repository.dataSource.loadPair(artist, slug, params.index)) {
            is Success -> Success(result.value.paintings.orEmpty())
            is Failure -> result
        }
    }

    /** A painting's path ("/en/{artist}/{painting}") and the page of its related artworks. */
    class Request(val path: String, val index: Int)
}
