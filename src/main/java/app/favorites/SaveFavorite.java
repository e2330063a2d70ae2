/*
 * Inserts one FavoriteEntity through the favorites DAO when the coroutine runs, and reports the
 * outcome as a Boolean instead of throwing.
 */
package app.favorites;

import dao.FavoriteDaoImpl;

import kotlin.ResultKt;

import entity.FavoriteEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger;

public final class SaveFavorite extends SuspendLambda implements Function2<Object, Object, Object> {

  public final FavoritesStore store;
  public final FavoriteEntity favorite;

  public SaveFavorite(FavoritesStore store, FavoriteEntity favorite, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.favorite = favorite;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy carries the same store and entity, tied to the given continuation. invoke builds it
    // and runs invokeSuspend straight away.
    return new SaveFavorite(store, favorite, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((SaveFavorite) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // true when the favorite was stored, false when storing failed
    try {
      FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) store.dao;
      FavoriteEntity favoriteEntity = favorite;
      favoriteDao.insert(favoriteEntity);
      return true;
    } catch (Exception e) {
      StringBuilder sb = new StringBuilder();
      sb.append("Error while saving favorite: ");
      sb.append(e);
      Logger.log(sb.toString());
      return false;
    }
  }
}
