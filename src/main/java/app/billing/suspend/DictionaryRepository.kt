/*
 * Serves paged and grouped dictionary data from a local source and a one-time remote dictionary
 * list, keeping the results in in-memory lists. Each paged load runs one local source call on the
 * dispatcher and then hands the Result to mergeResults along with an index, the fixed generation
 * and one of several shared accumulation lists. The group getters fill their caches through
 * sortAndWrap, which picks a title for each item in the current locale and sorts the items with a
 * locale-aware collator. refreshMain fetches the remote dictionary once and keeps it after the
 * first non-empty success.
 */
package app.billing.suspend

import java.text.Collator
import app.dictionary.Dictionary
import app.http.LocalDictionarySource
import app.http.RemoteDictionarySource
import paging.mergeResults
import com.tordenix.mellevo.data.model.DictionaryGroupItem
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.LocaleManager
import data.result.Result
import data.result.Success
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Single point of access for dictionary lookups.
 */
class DictionaryRepository(
    private val localSource: LocalDictionarySource,
    private val remoteSource: RemoteDictionarySource,
    private val localeProvider: LocaleManager,
    dispatcher: CoroutineDispatcher,
) {
    /**
     * Every source call except fetchPaintingDetails runs inside withContext on this dispatcher.
     */
    val dispatcher: CoroutineDispatcher = dispatcher

    /**
     * Group caches are written only by sortAndWrap, and a non-empty list counts as cached.
     */
    private val primaryGroups = ArrayList<Dictionary>()
    private val secondaryGroups = ArrayList<Dictionary>()
    private val tertiaryGroups = ArrayList<Dictionary>()
    /**
     * loadByIndex, loadTertiary, loadQuaternary, loadOther and saveAll all merge into this one
     * list.
     */
    private val otherGroups = ArrayList<Painting>()
    /**
     * loadSecondary, loadSuggestions and loadByUrl all merge into this one list.
     */
    private val primaryEntries = ArrayList<Painting>()
    private val pairEntries = ArrayList<Painting>()
    private val quaternaryEntries = ArrayList<Painting>()
    /**
     * Only refreshMain fills this list, and only from a successful remote fetch.
     */
    private val refreshedEntries = ArrayList<Dictionary>()

    /**
     * Never changes, so every mergeResults call gets 1.
     */
    private val generation: Int = 1

    /**
     * mergeResults is called after withContext returns, so the merge runs in the caller's context
     * rather than on the dispatcher.
     */
    suspend fun loadPrimary(term: String, idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.searchPrimary(term, idx) }.mergeResults(quaternaryEntries, idx, generation)

    suspend fun loadSecondary(term: String, idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.searchSecondary(term, idx) }.mergeResults(primaryEntries, idx, generation)

    suspend fun loadByIndex(idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchByIndex(idx) }.mergeResults(otherGroups, idx, generation)

    suspend fun loadTertiary(idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchTertiary(idx) }.mergeResults(otherGroups, idx, generation)

    suspend fun loadQuaternary(idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchQuaternary(idx) }.mergeResults(otherGroups, idx, generation)

    suspend fun loadOther(idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchOther(idx) }.mergeResults(otherGroups, idx, generation)

    suspend fun loadPair(primary: String, secondary: String?, idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchPair(primary, secondary, idx) }.mergeResults(pairEntries, idx, generation)

    suspend fun loadSuggestions(term: String, idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchSuggestions(term, idx) }.mergeResults(primaryEntries, idx, generation)

    suspend fun loadByUrl(url: String, idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.fetchByUrl(url, idx) }.mergeResults(primaryEntries, idx, generation)

    /**
     * An empty cache always triggers a fetch, so a group fetch that returns zero items is repeated
     * on every call even when refresh is false.
     */
    suspend fun getPrimaryGroups(refresh: Boolean): Result<*> {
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

    /**
     * There is no refresh flag, so a stored non-empty list is returned on every later call. A
     * failed or empty result leaves the cache untouched and is passed back unchanged.
     */
    suspend fun refreshMain(): Result<*> {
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

    /**
     * Unlike the other calls, this one is not wrapped in withContext and runs on the caller's
     * context.
     */
    suspend fun fetchPaintingDetails(id: String) = localSource.fetchPaintingDetails(id)

    suspend fun saveAll(items: List<String>, idx: Int): Result<PaintingListResponse> =
        withContext(dispatcher) { localSource.persistBatch(items, idx) }.mergeResults(otherGroups, idx, generation)

    private fun sortAndWrap(result: Result<*>, cache: ArrayList<Dictionary>): Result<*> {
        // A non-Success result returns before the cache is cleared, so the earlier contents
        // survive a failed refresh.
        if (result !is Success<*>) return result
        cache.clear()
        val groups = result.value as Iterable<DictionaryGroupItem>
        val titled = groups.map { item ->
            val map = item.content.title.title
            // The title is taken from the current language, then from "en", then falls back to an
            // empty string. For example, with locale "de" and a map of {en: "Birds"}, the title is
            // "Birds".
            val lang = localeProvider.currentLocale.language ?: "en"
            val title = map[lang] ?: map["en"] ?: ""
            Dictionary(item.id.oid, title, null)
        }
        // A Collator for the current locale orders titles by that locale's rules rather than by
        // raw character codes, so accented letters sort beside their base letters.
        Collections.sort(titled, compareBy(Collator.getInstance(localeProvider.currentLocale)) { it.title })
        cache.addAll(titled)
        return Success(cache)
    }
}
