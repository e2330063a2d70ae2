package search

import app.search.SearchState

/** The search screen shows the result tabs of the current search term. */
object PagingState : SearchState()
