/*
 * Immutable holder for one SearchFragment reference, fixed at construction and exposed as a public
 * field.
 */
package app.search;

import com.tordenix.mellevo.ui.search.SearchFragment;

public final class SearchFragmentRef {

    public final SearchFragment fragment;

    /**
     * Initializes this instance.
     */
    public SearchFragmentRef(final SearchFragment fragment) {
        this.fragment = fragment;
    }

}
