package app.search;

/** What the search screen shows: IdleState (loading), ResultsState, EmptyState (the result tabs) or ErrorState. */
public abstract class SearchState {
}
