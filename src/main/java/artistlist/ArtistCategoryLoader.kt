package artistlist

import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.ArtistListResponse
import com.tordenix.mellevo.model.Category
import data.result.Result
import eldelio.ArtistRepo
import kotlinx.coroutines.withContext
import paging.mergeResults

/**
 * The artists of an artist-list category, page by page, answered with all pages so far (the
 * ScopedProvider's kind 4 source of ArtistListViewModel). A category with a chosen dictionary
 * entry lists that entry's artists; the others list every artist by name.
 */
class ArtistCategoryLoader(private val repo: ArtistRepo) {
    private val artists = ArrayList<Artist>()

    suspend fun load(category: Category, page: Int): Result<ArtistListResponse> {
        // An entry's url is "/en/{url name}".
        val key = category.selectedItem?.url?.split("/")?.getOrNull(2)
        val api = repo.searchRepository.api
        val result = withContext(repo.searchRepository.dispatcher) {
            if (key.isNullOrEmpty()) api.fetchByName("", page) else api.fetchByCategory(key, page)
        }
        return result.mergeResults(artists, page, 1)
    }
}
