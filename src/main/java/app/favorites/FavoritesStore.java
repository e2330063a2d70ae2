/*
 * Bundles the favorites DAO, which the favorite load, save and delete lambdas cast to
 * FavoriteDaoImpl and use, with a coroutine dispatcher; construction rejects a null for either.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import dao.FavoriteDao;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FavoritesStore {

  public final FavoriteDao dao;
  public final CoroutineDispatcher dispatcher;

  public FavoritesStore(FavoriteDao favoriteDao, CoroutineDispatcher dispatcher) {
    Intrinsics.checkNotNullParameter(favoriteDao, "dao");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    dao = favoriteDao;
    this.dispatcher = dispatcher;
  }
}
