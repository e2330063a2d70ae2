package model

/** The result counts shown as badges on the search tabs (sections, artworks, artists); -1 shows no badge. */
data class PagingParams(
    @JvmField val pageNumber: Int,
    @JvmField val pageSize: Int,
    @JvmField val offset: Int
) {
    val sectionsCount: Int get() = pageNumber
    val artworksCount: Int get() = pageSize
    val artistsCount: Int get() = offset
}
