/*
 * Reacts to three kinds of callback from the artist search screen, chosen by kind: 0 takes a
 * search term, 1 takes a page number, and any other kind takes an ArtistsState to render. A term
 * callback resets the paging fields of SearchArtistsViewModel and calls reload(true) when the term
 * changes or nothing is loaded yet; otherwise it passes the selected index on again. A page
 * callback forwards a changed page to SearchViewModel.updatePaging. A state callback drives the
 * fragment's list-with-error binding, sending a non-empty result to the adapter and showing the
 * error panel for an empty or failed one; every path returns UnitValue.INSTANCE.
 */
package app.search.artists;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;
import androidx.lifecycle.k0_2;

import app.binding.ErrorRetryBindingBase;
import app.binding.ListWithErrorBindingBase;

import collections.EmptyItemList;
import collections.IterableUtils;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.search.artists.SearchArtistsFragment;

import core.UnitValue;

import functions.UnaryFunction;

import java.util.Collection;
import java.util.List;

import lambdas.LambdaBase;

import data.result.NullChecks;

import app.search.SearchViewModel;

import shared.ItemListAdapter;

import app.boot.ArtistsFailed;
import app.boot.ArtistsLoaded;
import app.boot.ArtistsLoading;
import state.ArtistsState;

public final class SearchArtistsLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final SearchArtistsFragment fragment;

    public SearchArtistsLambda(final SearchArtistsFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        final UnitValue unit = UnitValue.INSTANCE;
        // Set to 1 only in the kind 0 path when the term has zero length, which makes that path
        // return without touching the view model.
        int emptyTerm = 0;
        final SearchArtistsFragment fragment = this.fragment;
        switch (this.kind) {
            // Though written first, this case runs for any kind other than 0 and 1.
            default: {
                final ArtistsState artistsState = (ArtistsState) argument;
                NullChecks.checkParameter(artistsState, "state");
                // While loading, the loading flag is set and the error panel is hidden; the list
                // content and adapter are left as they were.
                if (artistsState instanceof ArtistsLoading) {
                    final e_2 binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((ListWithErrorBindingBase) binding).setLoading(true);
                    NullChecks.checkNotNull(binding);
                    ((ListWithErrorBindingBase) binding).setShowError(false);
                    return unit;
                } else {
                    if (artistsState instanceof ArtistsLoaded) {
                        final e_2 binding2 = fragment.binding;
                        NullChecks.checkNotNull(binding2);
                        ((ListWithErrorBindingBase) binding2).setLoading(false);
                        final List artists = ((ArtistsLoaded) artistsState).artists;
                        // true ^ isEmpty() is true exactly when the list has at least one artist.
                        if (true ^ artists.isEmpty()) {
                            final ItemListAdapter adapter = fragment.adapter;
                            // With a null adapter the loaded items are dropped and the call still
                            // returns normally.
                            if (adapter != null) {
                                adapter.submitItems(IterableUtils.toList((Iterable) artists));
                                return unit;
                            }
                            return unit;
                        }
                        else {
                            // An empty result is shown through the error panel with a no-artists
                            // title, and the list, message and retry button are hidden.
                            final int initMarker = SearchArtistsFragment.INIT_MARKER;
                            NullChecks.checkNotNull(binding2);
                            ((ListWithErrorBindingBase) binding2).setShowError(true);
                            NullChecks.checkNotNull(binding2);
                            final View recyclerView = ((ListWithErrorBindingBase) binding2).recyclerView;
                            NullChecks.checkExpression(recyclerView, "binding.recyclerView");
                            // The list is set to GONE only on this path; the loading and failure
                            // paths leave its visibility as it was.
                            recyclerView.setVisibility(View.GONE);
                            NullChecks.checkNotNull(binding2);
                            final ErrorRetryBindingBase errorState = ((ListWithErrorBindingBase) binding2).errorState;
                            errorState.titleText.setText(R.string.error_no_artists);
                            final AppCompatTextView view = errorState.messageText;
                            NullChecks.checkExpression(view, "textErrorMessage");
                            view.setVisibility(View.GONE);
                            final View retryButton = errorState.retryButton;
                            NullChecks.checkExpression(retryButton, "buttonErrorRetry");
                            retryButton.setVisibility(View.GONE);
                            return unit;
                        }
                    }
                    else if (artistsState instanceof ArtistsFailed) {
                        final e_2 binding3 = fragment.binding;
                        NullChecks.checkNotNull(binding3);
                        ((ListWithErrorBindingBase) binding3).setLoading(false);
                        NullChecks.checkNotNull(binding3);
                        ((ListWithErrorBindingBase) binding3).setShowError(true);
                        final ArtistsFailed artistsFailed = (ArtistsFailed) artistsState;
                        final int initMarker = SearchArtistsFragment.INIT_MARKER;
                        NullChecks.checkNotNull(binding3);
                        final ErrorRetryBindingBase errorState2 = ((ListWithErrorBindingBase) binding3).errorState;
                        errorState2.titleText.setText(R.string.oops);
                        final AppCompatTextView messageText = errorState2.messageText;
                        NullChecks.checkExpression(messageText, "textErrorMessage");
                        messageText.setVisibility(View.VISIBLE);
                        // The message text is the value fragment.v gives for the failure's
                        // errorCode.
                        messageText.setText(fragment.v(artistsFailed.errorCode));
                        final View retryButton2 = errorState2.retryButton;
                        NullChecks.checkExpression(retryButton2, "buttonErrorRetry");
                        retryButton2.setVisibility(View.VISIBLE);
                        return unit;
                    }
                    // Any ArtistsState that is none of the three handled types leaves the view
                    // unchanged.
                    return unit;
                }
            }
            case 1: {
                // The argument is read as a Number, so any boxed numeric type is accepted and cut
                // to int.
                final int intValue = ((Number) argument).intValue();
                final int initMarker = SearchArtistsFragment.INIT_MARKER;
                final SearchViewModel searchViewModel = (SearchViewModel) fragment.searchViewModel.getValue();
                // updatePaging runs only on a change: receiving 2 while currentPage is already 2
                // does nothing, while receiving 3 starts an update.
                if (intValue != searchViewModel.pagingParams.currentPage) {
                    SearchViewModel.updatePaging(searchViewModel, 0, 0, intValue, 3);
                }
                return unit;
            }
            case 0: {
                final String term = (String) argument;
                NullChecks.checkParameter(term, "term");
                // A zero-length term skips all work and falls to the final return.
                if (term.length() == 0) {
                    emptyTerm = 1;
                }
                if (emptyTerm == 0) {
                    final int initMarker = SearchArtistsFragment.INIT_MARKER;
                    final SearchArtistsViewModel searchArtistsViewModel = (SearchArtistsViewModel) fragment.getViewModel();
                    // A different term, for example 'jazz' after 'rock', records the term,
                    // restarts at page 1, sets both page trackers to -1 and reloads; the same term
                    // takes the else branch.
                    if (!NullChecks.areEqual(term, searchArtistsViewModel.searchTerm)) {
                        searchArtistsViewModel.searchTerm = term;
                        searchArtistsViewModel.page = 1;
                        searchArtistsViewModel.lastLoadedPage = -1;
                        searchArtistsViewModel.lastRequestedPage = -1;
                        searchArtistsViewModel.reload(true);
                        return unit;
                    }
                    else {
                        final k0_2 resultsLiveData = searchArtistsViewModel.resultsLiveData;
                        final Object value = resultsLiveData.d();
                        ArtistsLoaded result = null;
                        // Only an ArtistsLoaded value supplies a list; any other value, null
                        // included, leaves list null.
                        if (value instanceof ArtistsLoaded) {
                            result = (ArtistsLoaded) value;
                        }
                        List list = null;
                        if (result != null) {
                            list = result.artists;
                        }
                        // Same term again: load when nothing is shown yet, else re-emit the selection
                        if (((Collection) (list == null ? EmptyItemList.INSTANCE : list)).isEmpty()) {
                            searchArtistsViewModel.reload(true);
                            return unit;
                        }
                        if (resultsLiveData.d() instanceof ArtistsLoaded) {
                            final k0_2 selectedIndexLiveData = searchArtistsViewModel.selectedIndexLiveData;
                            final Integer selectedIndex = (Integer) selectedIndexLiveData.d();
                            // A null selected index is replaced by -1 before being passed to i(),
                            // so a non-null value always goes through.
                            selectedIndexLiveData.i(selectedIndex == null ? Integer.valueOf(-1) : selectedIndex);
                            return unit;
                        }
                        return unit;
                    }
                }
                return unit;
            }
        }
    }
}
