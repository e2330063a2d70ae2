package app.search

import com.tordenix.mellevo.data.model.Painting

/** Kotlin form of [SearchViewModel.updateSearchResults]: an argument left null keeps its current value. */
fun SearchViewModel.updateSearchResults(
    recentSearches: List<String>? = null,
    dailyPainting: Painting? = null,
    newArt: List<*>? = null
) = SearchViewModel.updateSearchResults(
    this, recentSearches, dailyPainting, newArt,
    (if (recentSearches == null) 1 else 0) or (if (dailyPainting == null) 2 else 0) or (if (newArt == null) 4 else 0)
)
