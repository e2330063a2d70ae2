package artist.dictionary

class FieldFetchContinuation(
    private val repository: ArtistSearchRepository,
    private val key: String
) {
    /**
     * Calls the API directly, skipping the repository's dispatcher and merged results.
     */
    suspend operator fun invoke() = repository.api.fetchByField(key)
}
