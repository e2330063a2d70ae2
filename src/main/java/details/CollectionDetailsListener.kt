package details

import entity.FavoriteEntity

/** What a collection's grid reports: a favourite to open, or to take out of the collection. */
interface CollectionDetailsListener {
    fun onFavoriteClick(favorite: FavoriteEntity)
    fun onFavoriteRemoveClick(favorite: FavoriteEntity)
}
