package paintingfeed

import app.boot.PaintingsViewModel
import data.result.Result
import eldelio.PaintingRepository

/**
 * The artworks behind a search section's url, page by page (ArtworksBySearchUrlActivity;
 * ServiceFactory's default case).
 */
class PaintingFeedViewModel(private val repository: PaintingRepository) : PaintingsViewModel() {

    /** The section's artworks url, relative to the API base; set before the first load. */
    var artworkUrl = ""

    fun loadArtworks(refresh: Boolean) = loadPaintings(refresh)

    override suspend fun fetchPaintings(): Result<*> =
        repository.dataSource.loadByUrl(artworkUrl, page)
}
