/*
 * One-argument function that feeds a received list into SearchViewModel.updateSearchResults; kind
 * 0 sends it as the recent searches, any other kind sends it as the items, and the flags keep
 * every other part of the current content.
 */
package app.search;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchListObserver extends Lambda implements Function1 {

    public final SearchViewModel viewModel;

    public final int kind;

    /**
     * Initializes this instance.
     */
    public SearchListObserver(final SearchViewModel viewModel, final int kind) {
        super(1);

        this.kind = kind;

        this.viewModel = viewModel;
    }

    /**
     * Stores the given items as recent searches ({@code kind} 0) or as the last list otherwise.
     */
    public void applyItems(final List items) {
        final SearchViewModel viewModel = this.viewModel;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "items");
                // Flags 6 set bits 2 and 4, so the painting and items stay as they are and only
                // the recent searches are replaced.
                SearchViewModel.updateSearchResults(
                    viewModel,
                    items,
                    null,
                    null,
                    6
                );
                return;

            default:
                Intrinsics.checkNotNullParameter(items, "items");
                // Flags 3 set bits 1 and 2, keeping the recent searches and painting while the
                // items are replaced.
                SearchViewModel.updateSearchResults(
                    viewModel,
                    null,
                    null,
                    items,
                    3
                );
                return;
        }
    }

    @Override
    public Object invoke(final Object result) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // A value that is not a List fails this cast; a null list is rejected by the check
                // in applyItems.
                applyItems((List) result);
                return unit;

            default:
                applyItems((List) result);
                return unit;
        }
    }

}
