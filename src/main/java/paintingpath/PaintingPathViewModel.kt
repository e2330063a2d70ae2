package paintingpath

import app.boot.PaintingsViewModel
import app.painting.PaintingByPathUseCase
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Result
import data.result.Success

/**
 * The artworks related to one artwork, page by page (RelatedArtworksActivity; ServiceFactory case 19).
 */
class PaintingPathViewModel(private val useCase: PaintingByPathUseCase) : PaintingsViewModel() {

    /** The artwork's path ("/en/{artist}/{painting}"); set before the first load. */
    var artworkUrl = ""

    /**
     * The use case answers the related paintings of every page so far without a total, so the
     * count stays unknown (-1) and paging goes on while pages add items.
     */
    override suspend fun fetchPaintings(): Result<*> =
        when (val result = useCase.fetchPainting(PaintingByPathUseCase.Request(artworkUrl, page))) {
            is Success -> Success(PaintingListResponse(-1, result.value, result.value.size))
            else -> result
        }
}
