package searchsections

import data.result.Result
import eldelio.ArtIdReader
import model.SearchSection

/** The sections a search text matches (artworks and artists groups), from the search repository's remote side (ScopedProvider kind 7). */
class GetSearchSectionsUseCase(private val repository: ArtIdReader) {
    suspend operator fun invoke(term: String): Result<List<SearchSection>> = repository.mapper.search(term)
}
