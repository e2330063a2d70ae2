/*
 * Fetches dictionary lists from the artist API, using one fixed key per Store method, and caches
 * each sorted result in memory. Every override calls fetchArtists. It returns the cached list for
 * the key unless force is true. Otherwise it calls the API on the injected dispatcher, rebuilds
 * each entry with a fresh random id, sorts the entries by title with a collator for the current
 * locale, and stores them under the key. A Failure is returned unchanged and leaves the cache as
 * it was.
 */
package artist.dictionary

import java.text.Collator
import data.result.Failure
import data.result.LocaleManager
import data.result.Result
import data.result.Success
import app.dictionary.Dictionary
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.http.ArtistApiService as ArtistApi

class ArtistDictionaryRepository(
    private val api: ArtistApi,
    private val localeProvider: LocaleManager,
    private val dispatcher: CoroutineDispatcher
) :  Store {

    /**
     * Keyed by the API key string and written only on success, so a failed forced fetch keeps any
     * earlier entry for that key.
     */
    private val cache = mutableMapOf<String, List<Dictionary>>()

    override suspend fun load(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-genre", force)
    }

    override suspend fun refresh(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-field", force)
    }

    override suspend fun sync(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-nation", force)
    }

    override suspend fun insert(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-Art-Movement", force)
    }

    override suspend fun update(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-art-institution", force)
    }

    override suspend fun delete(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-century", force)
    }

    override suspend fun fetch(force: Boolean): Result<List<Dictionary>> {
        return fetchArtists(key = "artists-by-painting-school", force)
    }

    suspend fun fetchArtists(key: String, force: Boolean): Result<List<Dictionary>> {
        // Serve the cached list unless a reload is forced
        if (cache.containsKey(key) && !force) {
            return Success(cache[key].orEmpty())
        }

        return when (val result = withContext(dispatcher) { api.fetchByKey(key) }) {
            is Success -> {
                // Ids are generated anew on every fetch, so the same entry gets a different id
                // after each forced reload.
                val dictionaries = result.value.dictionaries.map { dictionary ->
                    Dictionary(
                        UUID.randomUUID().toString(),
                        dictionary.title,
                        dictionary.url
                    )
                }.sortedWith(compareBy(Collator.getInstance(localeProvider.currentLocale)) { it.title })
                cache[key] = dictionaries
                Success(dictionaries)

            }
            is Failure -> result
        }
    }
}
