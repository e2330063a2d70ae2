package artist.dictionary

import kotlinx.coroutines.withContext

class FieldFetchContinuation(
    private val repository: ArtistSearchRepository,
    private val key: String
) {
    /**
     * Calls the API on the repository's dispatcher, skipping its merged results.
     */
    suspend operator fun invoke() = withContext(repository.dispatcher) { repository.api.fetchByField(key) }
}
