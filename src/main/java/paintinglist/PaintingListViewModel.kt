package paintinglist

import app.boot.PaintingsViewModel
import app.painting.PaintingListUseCase
import data.result.Result

/**
 * The artworks that carry a tag, page by page (TagArtworksActivity; ServiceFactory case 20).
 */
class PaintingListViewModel(private val useCase: PaintingListUseCase) : PaintingsViewModel() {

    /** The tag whose artworks are listed; set before the first load. */
    var tag = ""

    override suspend fun fetchPaintings(): Result<*> =
        useCase.fetchPaintingList(PaintingListUseCase.Request(tag, page))
}
