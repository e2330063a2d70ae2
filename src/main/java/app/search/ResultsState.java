/*
 * Search state carrying the SearchContent to display; the observer renders it and rebuilds the
 * recent searches from it.
 */
package app.search;

import model.SearchContent;

public final class ResultsState extends SearchState {

    public final SearchContent results;

    /**
     * Initializes this instance.
     */
    public ResultsState(final SearchContent results) {
        super();

        this.results = results;
    }

}
