/*
 * Loads paged paintings for the selected category and reloads them when the locale changes. It
 * extends PaintingsViewModel: fetchPaintings overrides its hook, choosing a data source call from
 * the current category's type and the inherited page counter. The paintings LiveData mirrors the
 * inherited state whenever that state is PaintingsLoaded. On creation it refreshes the group data
 * and then listens for locale events, resetting the paging counters and reloading on each one.
 */
package artwork.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.boot.PaintingsLoaded
import app.boot.PaintingsViewModel
import app.explore.HomeCategories
import billing.ScopedPreferenceService as LocaleStore
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.model.Category
import eldelio.PaintingRepository
import data.result.LocaleManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import data.result.Result

class ArtworkViewModel(
    private val paintingRepo: PaintingRepository,
    private val localeManager: LocaleManager
) : PaintingsViewModel() {
    /**
     * Starts at HomeCategories.defaultCategory, and fetchPaintings reads this value on every page
     * load.
     */
    private val mutableCategory = MutableLiveData<Category>(HomeCategories.defaultCategory)
    val category: MutableLiveData<Category> = mutableCategory
    private val mutableSelection = MutableLiveData<LayoutType>(GreedoLayoutType)
    val layoutType: MutableLiveData<LayoutType> = mutableSelection

    /** The first visible item of the list, recorded when scrolling stops (VisibleItemScrollListener). */
    @JvmField
    var visibleItem = 0

    /**
     * The paintings of the last loaded state (every page so far): what the list adapters show.
     */
    @Suppress("UNCHECKED_CAST")
    val paintings: LiveData<List<Painting>> = MediatorLiveData<List<Painting>>().apply {
        // Only PaintingsLoaded updates the value, so the list keeps its previous paintings while a
        // load is running or has failed.
        addSource(state) { if (it is PaintingsLoaded) value = it.paintings as List<Painting> }
    }

    /**
     * collectLatest suspends for as long as events keep coming, and a new event cancels any reload
     * still running for the previous one.
     */
    init { viewModelScope.launch {
        loadPage(true)
        (localeManager as LocaleStore).localeEvents.collectLatest {
            Logger.log("locale: $it")
            loadPage(true)
            // start paging again from the first page
            page = 1
            totalCount = -1
            loadedCount = -1
            retryCount = 0
            loadPaintings(true)
        }
    }
        // Runs without waiting for the launched coroutine's loadPage, so the first paintings load
        // does not depend on the group refresh.
        loadPaintings(true)
    }

    override suspend fun fetchPaintings(): Result<*> {
        // A null category or type falls to the else branch; for example, "popular" calls
        // loadTertiary(page).
        return when (mutableCategory.value?.type) {
            "recent" -> paintingRepo.dataSource.loadByIndex(page)
            "popular" -> paintingRepo.dataSource.loadTertiary(page)
            "featured" -> paintingRepo.dataSource.loadQuaternary(page)
            "genre", "media", "style" -> {
                // Genre, media and style all send the selected item's id as a one-element list
                // together with the current page.
                val genre = mutableCategory.value?.selectedItem?.id.orEmpty()
                paintingRepo.dataSource.saveAll(listOf(genre), page)
            }
            "high_resolution" -> paintingRepo.dataSource.loadOther(page)

            else -> {
                // unknown or missing types fall back to featured artworks
                paintingRepo.dataSource.loadQuaternary(page)
            }
        }
    }

    /**
     * Refreshes the three group sets one after another, each awaiting the previous one, and passes
     * forceRefresh to all three.
     */
    suspend fun loadPage(forceRefresh: Boolean) {
        paintingRepo.dataSource.getPrimaryGroups(forceRefresh)
        paintingRepo.dataSource.getSecondaryGroups(forceRefresh)
        paintingRepo.dataSource.getTertiaryGroups(forceRefresh)
    }
}
