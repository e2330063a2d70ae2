package paintingbrowse

import app.boot.PaintingsViewModel
import data.result.Result
import eldelio.PaintingRepository

/**
 * The artworks of a popular style, page by page (PopularStyleArtworksFragment; ServiceFactory case 25).
 */
class PaintingBrowseViewModel(private val repository: PaintingRepository) : PaintingsViewModel() {

    /** The style's artwork dictionary id; set before the first load. */
    var artworkId = ""

    val viewState get() = state

    fun load(refresh: Boolean) = loadPaintings(refresh)

    override suspend fun fetchPaintings(): Result<*> =
        repository.dataSource.saveAll(listOf(artworkId), page)
}
