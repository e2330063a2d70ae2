package app.search;

/** What the search screen shows: IdleState (loading), ResultsState, EmptyState, ErrorState or search.PagingState (the result tabs). */
public abstract class SearchState {
}
