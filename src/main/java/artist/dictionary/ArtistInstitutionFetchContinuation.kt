/*
 * Wraps a first-page institution fetch, run on the repository's dispatcher, as a callable object.
 */
package artist.dictionary

import kotlinx.coroutines.withContext

class ArtistInstitutionFetchContinuation(
    private val repository: ArtistSearchRepository,
    private val flag: Boolean,
    private val key: String
) {
    suspend operator fun invoke() =
        withContext(repository.dispatcher) { repository.api.fetchByInstitution(flag, key, page = 1) }
}
