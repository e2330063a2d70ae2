package app.search;

import java.util.List;

public final class SearchListObserver extends xg.k_2 implements wg.k_2 {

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
            // Flags 6 keep the current painting and items and replace only recentSearches.
            case 0:
                id.j_2.P(items, "items");
                SearchViewModel.updateSearchResults(
                    viewModel,
                    items,
                    null,
                    null,
                    6
                );
                return;

            // Flags 3 keep recentSearches and painting and replace only items.
            default:
                id.j_2.P(items, "items");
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
        lg.p_2 unit = lg.p_2.a;

        // Both kinds go through applyItems; the argument must be a List, or the cast throws.
        switch (kind) {
            case 0:
                applyItems((List) result);
                return unit;

            default:
                applyItems((List) result);
                return unit;
        }
    }

}
