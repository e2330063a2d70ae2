package search

/** The screen that the explore feed (ExploreController) reports its clicks to: the SearchFragment. */
interface SearchCallback
