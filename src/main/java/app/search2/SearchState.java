package app.search2;

/** State of the search screen's Sections tab: LoadingState, SuccessState or ErrorState. */
public abstract class SearchState {
}
