package artdata

import app.http.SearchApiService
import dagger.Lazy
import data.result.Failure
import data.result.Result
import data.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.SearchSection

/**
 * The remote side of the search repository: asks the search API which sections a text matches and
 * maps each answer to a [SearchSection] (type 1 = artworks, 2 = artists).
 */
class ArtMapper(
    private val apiService: Lazy<SearchApiService>,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun search(term: String): Result<List<SearchSection>> {
        return when (val result = withContext(dispatcher) { apiService.get().search(term) }) {
            is Success -> Success(result.value.map { response ->
                SearchSection(
                    type = if (response.value == "artists") 2 else 1,
                    title = response.label,
                    subtitle = response.description,
                    imageUrl = response.image,
                    url = response.url
                )
            })
            is Failure -> result
        }
    }
}
