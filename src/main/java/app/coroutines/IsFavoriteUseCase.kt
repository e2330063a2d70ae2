package app.coroutines

import eldelio.FavoritesRepo

/** Whether an artwork or artist is among the favourites. */
class IsFavoriteUseCase(private val repository: FavoritesRepo) {
    suspend fun check(id: String): Boolean = repository.getFavorite(id) != null
}
