/*
 * Carries state for SearchArtistsViewModel.fetchPage across suspension: invokeSuspend stores the
 * resumed value in result, sets the high bit of label, and calls fetchPage again with this same
 * object as its continuation.
 */
package app.search.artists;

import coroutines.ContinuationHandle;

import suspending.ContinuationBase;

public final class SearchViewModelContinuation extends ContinuationBase {
    public SearchArtistsViewModel heldViewModel;
    public Object result;
    public int label;
    public final SearchArtistsViewModel viewModel;

    public SearchViewModelContinuation(final SearchArtistsViewModel viewModel, final ContinuationHandle completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        // The high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPage(this);
    }
}
