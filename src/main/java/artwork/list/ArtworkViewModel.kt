package artwork.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.boot.PaintingsViewModel
import app.explore.HomeCategories
import billing.LocaleStore
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.model.Category
import eldelio.PaintingRepository
import data.result.LocaleManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mk.Logger

class ArtworkViewModel(
    private val paintingRepo: PaintingRepository,
    private val localeManager: LocaleManager
) : PaintingsViewModel() {
    private val mutableCategory = MutableLiveData<Category>(HomeCategories.defaultCategory)
    val category: MutableLiveData<Category> = mutableCategory
    private val mutableSelection = MutableLiveData(GreedoLayoutType)
    val selection: MutableLiveData<GreedoLayoutType> = mutableSelection

    /**
     * collectLatest never completes, so this coroutine stays suspended for the ViewModel's life,
     * and a new locale cancels any reload still running for the previous one.
     */
    init { viewModelScope.launch {
        loadPage(true)
        (localeManager as LocaleStore).localeState.collectLatest {
            Logger.log("locale: $it")
            loadPage(true)
            // start paging again from the first page
            page = 1
            totalCount = -1
            totalPages = -1
            retryCount = 0
            loadPaintings(true)
        }
    }
        // Runs straight after launch returns, without waiting for the coroutine's first loadPage.
        loadPaintings(true)
    }

    override suspend fun fetchPaintings(): List<Painting> {
        return when (mutableCategory.value?.type) {
            "recent" -> paintingRepo.dataSource.recent(page)
            "popular" -> paintingRepo.dataSource.popular(page)
            "featured" -> paintingRepo.dataSource.featured(page)
            "genre", "media", "style" -> {
                // With no selected item the filter gets an empty id instead of being skipped.
                val genre = mutableCategory.value?.selectedItem?.id.orEmpty()
                paintingRepo.dataSource.filter(listOf(genre), page)
            }
            "high_resolution" -> paintingRepo.dataSource.highResolution(page)

            else -> {
                // unknown or missing types fall back to featured artworks
                paintingRepo.dataSource.featured(page)
            }
        }
    }

    /**
     * The three steps run in sequence, each suspending until done before the next starts.
     */
    private suspend fun loadPage(forceRefresh: Boolean) {
        paintingRepo.dataSource.beforeLoad(forceRefresh)
        paintingRepo.dataSource.requestDownloadIfRequired(forceRefresh)
        paintingRepo.dataSource.afterLoad(forceRefresh)
    }
}
