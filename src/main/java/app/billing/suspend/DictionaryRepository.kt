package app.billing.suspend

import androidx.compose.ui.platform.d0_2
import app.dictionary.Dictionary
import app.http.LocalDictionarySource
import app.http.RemoteDictionarySource
import com.bumptech.glide.h_2
import com.tordenix.mellevo.data.model.DictionaryGroupItem
import data.result.LocaleManager
import data.result.Result
import data.result.Success
import nj.IoDispatcher
import java.util.Collections
import kotlinx.coroutines.scheduling.c_2
import kotlinx.coroutines.withContext

/**
 * Single point of access for dictionary lookups.
 */
class DictionaryRepository(
    private val localSource: LocalDictionarySource,
    private val remoteSource: RemoteDictionarySource,
    private val localeProvider: LocaleManager,
    dispatcher: c_2,
) {
    private val dispatcher: IoDispatcher = dispatcher

    private val primaryGroups = ArrayList<Dictionary>()
    private val secondaryGroups = ArrayList<Dictionary>()
    private val tertiaryGroups = ArrayList<Dictionary>()
    private val otherGroups = ArrayList<Dictionary>()
    private val primaryEntries = ArrayList<Dictionary>()
    private val pairEntries = ArrayList<Dictionary>()
    private val quaternaryEntries = ArrayList<Dictionary>()
    private val refreshedEntries = ArrayList<Dictionary>()

    /**
     * Never changes, so every h_2.r0 call gets 1.
     */
    private val generation: Int = 1

    suspend fun loadPrimary(term: String, idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.searchPrimary(term, idx) }, quaternaryEntries, idx, generation)

    suspend fun loadSecondary(term: String, idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.searchSecondary(term, idx) }, primaryEntries, idx, generation)

    /**
     * Shared by the five index loads and by saveAll.
     */
    suspend fun loadByIndex(idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.fetchByIndex(idx) }, otherGroups, idx, generation)

    suspend fun loadTertiary(idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.fetchTertiary(idx) }, otherGroups, idx, generation)

    suspend fun loadQuaternary(idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.fetchQuaternary(idx) }, otherGroups, idx, generation)

    suspend fun loadOther(idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.fetchOther(idx) }, otherGroups, idx, generation)

    suspend fun loadPair(primary: String, secondary: String?, idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.fetchPair(primary, secondary, idx) }, pairEntries, idx, generation)

    suspend fun loadSuggestions(term: String, idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.fetchSuggestions(term, idx) }, primaryEntries, idx, generation)

    suspend fun getPrimaryGroups(refresh: Boolean): Result<*> {
        // An empty cache always refetches, so an empty successful result is fetched again on every
        // call.
        if (primaryGroups.isNotEmpty() && !refresh) return Success(primaryGroups)
        val result = withContext(dispatcher) { localSource.fetchGroups(3) }
        return sortAndWrap(result, primaryGroups)
    }

    suspend fun getSecondaryGroups(refresh: Boolean): Result<*> {
        if (secondaryGroups.isNotEmpty() && !refresh) return Success(secondaryGroups)
        val result = withContext(dispatcher) { localSource.fetchSecondaryGroups() }
        return sortAndWrap(result, secondaryGroups)
    }

    suspend fun getTertiaryGroups(refresh: Boolean): Result<*> {
        if (tertiaryGroups.isNotEmpty() && !refresh) return Success(tertiaryGroups)
        val result = withContext(dispatcher) { localSource.fetchTertiaryGroups() }
        return sortAndWrap(result, tertiaryGroups)
    }

    suspend fun refreshMain(): Result<*> {
        // This method has no refresh flag: once filled, this cache is served for the life of the
        // repository, and a failed fetch leaves it empty so the next call retries.
        if (refreshedEntries.isNotEmpty()) {
            return Success(refreshedEntries)
        }
        val result = withContext(dispatcher) { remoteSource.fetchDictionary() }
        val items = (result as? Success<List<Dictionary>>)?.value
        if (items != null) {
            refreshedEntries.clear()
            refreshedEntries.addAll(items)
        }
        return result
    }

    suspend fun saveAll(items: List<Dictionary>, idx: Int): Result<*> =
        h_2.r0(withContext(dispatcher) { localSource.persistBatch(items, idx) }, otherGroups, idx, generation)

    private fun sortAndWrap(result: Result<*>, cache: ArrayList<Dictionary>): Result<*> {
        if (result !is Success<*>) return result
        // The cache is cleared only after a successful fetch, so a failed refresh leaves the
        // earlier groups in place and returns the failure.
        cache.clear()
        val groups = result.value as Iterable<DictionaryGroupItem>
        val titled = groups.map { item ->
            val map = item.group.name.translations
            // A locale with no language falls back to English, and a group with no translation for
            // the chosen language falls back to its English title, then to an empty title.
            val lang = localeProvider.currentLocale.language ?: "en"
            val title = map[lang] ?: map["en"] ?: ""
            Dictionary(item.meta.id, title, null)
        }
        // Titles are resolved and sorted with the locale current at fetch time; a later locale
        // change shows only after a refresh.
        Collections.sort(titled, d0_2(localeProvider.currentLocale))
        cache.addAll(titled)
        return Success(cache)
    }
}
