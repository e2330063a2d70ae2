/*
 * Runs an institution fetch with flag false for a given page, without switching to the
 * repository's dispatcher.
 */
package artist.dictionary

class ArtistNationFetchContinuation(
    private val repository: ArtistSearchRepository,
    private val key: String,
    private val page: Int
) {
    suspend operator fun invoke() =
        repository.api.fetchByInstitution(
            flag = false,
            key = key,
            page = page
        )
}
