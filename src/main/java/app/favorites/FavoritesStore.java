package app.favorites;

import data.result.NullChecks;

import database.FavoriteDao;

import nj.v_2;

/**
 * Holds the dao and dispatcher shared by the favorite coroutines. Both must be non-null.
 */
public final class FavoritesStore {

  public final FavoriteDao dao;
  public final v_2 dispatcher;

  public FavoritesStore(FavoriteDao favoriteDao, kotlinx.coroutines.scheduling.c_2 dispatcher) {
    NullChecks.checkNotNullParameter(favoriteDao, "dao");
    NullChecks.checkNotNullParameter(dispatcher, "dispatcher");
    dao = favoriteDao;
    this.dispatcher = dispatcher;
  }
}
