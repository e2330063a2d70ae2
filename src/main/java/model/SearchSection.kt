package model

/** One row of the search "Sections" tab: a group of artworks (type 1) or artists (type 2) that a search text matches, opened by its url. */
data class SearchSection(
    @JvmField val type: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val imageUrl: String?,
    @JvmField val url: String?
)
