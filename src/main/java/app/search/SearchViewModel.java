/*
 * View model for the search screen that keeps the current SearchContent and PagingParams and
 * republishes them through resultsState and pagingState. Construction validates its four
 * dependencies, seeds empty content and paging of -1, then launches the explore loading block and
 * a PaintingFlowCollector in viewModelScope. The static update methods merge partial changes into
 * the stored values and publish the result, while loadExplore and makeListings start further
 * coroutines in the same scope, which is cancelled when the view model is cleared.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.boot.BaseViewModel;
import app.widget.DailyArtworkUpdater;
import eldelio.ArtIdReader;
import eldelio.PaintingRepository;
import data.result.LocaleManager;
import model.PagingParams;
import model.SearchContent;

import com.tordenix.mellevo.data.model.Painting;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchViewModel extends BaseViewModel {

    public final ArtIdReader searchRepo;

    public final PaintingRepository paintingRepo;

    public final DailyArtworkUpdater zensaRiaUpdater;

    public final LocaleManager localeManager;

    public final MutableLiveData<SearchState> resultsState;

    public final MutableLiveData<String> loadingState;

    public final MutableLiveData<PagingParams> pagingState;

    public SearchContent searchParams;

    public PagingParams pagingParams;

    /**
     * Initializes this instance.
     */
    public SearchViewModel(
        final ArtIdReader searchRepo,
        final PaintingRepository paintingRepo,
        final DailyArtworkUpdater zensaRiaUpdater,
        final LocaleManager localeManager
    ) {
        super();

        Intrinsics.checkNotNullParameter(searchRepo, "searchRepo");
        Intrinsics.checkNotNullParameter(paintingRepo, "paintingRepo");
        Intrinsics.checkNotNullParameter(zensaRiaUpdater, "zensaRiaUpdater");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");

        this.searchRepo = searchRepo;
        this.paintingRepo = paintingRepo;
        this.zensaRiaUpdater = zensaRiaUpdater;
        this.localeManager = localeManager;
        this.resultsState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.pagingState = new MutableLiveData<>();

        final EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with empty recent searches and items, no painting and false, so updates that keep
        // the lists read empty lists rather than null.
        this.searchParams = new SearchContent(
            emptyList,
            null,
            emptyList,
            false
        );
        // All three paging values start at -1 and stay so until updatePaging supplies them.
        this.pagingParams = new PagingParams(-1, -1, -1);

        // This block publishes IdleState at once; both coroutines are cancelled with the view
        // model's scope.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new SearchObserveSuspendLambda(this, null)
        );
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new PaintingFlowCollector(this)
        );

    }

    /**
     * Reloads what the screen shows before a search: the recent searches, the popular styles and
     * the artwork of the day.
     */
    public final void loadExplore() {
        // Each call launches a new block without cancelling earlier ones, so repeated calls can
        // run several loader sets at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new SearchObserveSuspendLambda(this, null));
    }

    /**
     * Stores a submitted search term as a recent search.
     */
    public final void makeListings(final String term) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new QueryLoader(this, term));
    }

    /**
     * Replaces the search content and publishes it; each set bit of {@code flags}
     * (1, 2, 4) keeps the current value of the matching argument.
     */
    public static void updateSearchResults(
        final SearchViewModel viewModel,
        final List recentSearches,
        final Painting painting,
        final List items,
        final int flags
    ) {
        // Example: flags 6 (binary 110) keeps painting and items and takes the given
        // recentSearches, even when that argument is null.
        final List recentSearches1
            = (flags & 0x1) != 0 ?
            viewModel.searchParams.recentSearches : recentSearches;
        final Painting painting1
            = (flags & 0x2) != 0 ?
            viewModel.searchParams.painting : painting;
        final List items1
            = (flags & 0x4) != 0 ?
            viewModel.searchParams.items : items;

        // Each update builds on the stored content, so earlier partial updates survive; the fourth
        // value is passed as false with mask 8.
        viewModel.searchParams = SearchContent.copy(
            viewModel.searchParams,
            recentSearches1,
            painting1,
            items1,
            false,
            8
        );
        // A fresh ResultsState is published on every call, even when no value changed.
        setLiveValue(
            viewModel.resultsState,
            new ResultsState(viewModel.searchParams)
        );
    }

    /**
     * Replaces the paging values and publishes them; each set bit of {@code flags}
     * (1, 2, 4) keeps the current value of the matching argument.
     */
    public static void updatePaging(
        final SearchViewModel viewModel,
        final int pageNumber,
        final int pageSize,
        final int offset,
        final int flags
    ) {
        // Example: from (-1, -1, -1), flags 6 with pageNumber 3 yields (3, -1, -1).
        final int pageNumber1
            = (flags & 0x1) != 0 ?
            viewModel.pagingParams.pageNumber : pageNumber;
        final int pageSize1
            = (flags & 0x2) != 0 ?
            viewModel.pagingParams.pageSize : pageSize;
        final int offset1
            = (flags & 0x4) != 0 ?
            viewModel.pagingParams.offset : offset;

        // A new PagingParams replaces the old one instead of mutating it, and that same object is
        // published.
        viewModel.pagingParams = new PagingParams(
            pageNumber1,
            pageSize1,
            offset1
        );
        setLiveValue(
            viewModel.pagingState,
            viewModel.pagingParams
        );
    }
}
