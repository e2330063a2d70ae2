package app.favorites;

import dao.FavoriteDaoImpl;


import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that deletes the favorite with the given id. It returns Unit whether or not a row
 * was removed.
 */
public final class DeleteFavorite extends SuspendLambda implements Function2<Object, Object, Object> {

  public final FavoritesStore store;
  public final String id;

  public DeleteFavorite(FavoritesStore store, String id, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.id = id;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new DeleteFavorite(store, id, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((DeleteFavorite) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) store.dao;
    favoriteDao.database.assertNotSuspendingTransaction();
    // The statement comes from favoriteDao.deleteById and must be handed back through release() in the finally
    // block.
    SupportSQLiteStatement statement = favoriteDao.deleteById.acquire();
    String id = this.id;
    // bind the id argument, or null when there is none
    if (id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, id);
    }
    // run the statement inside a transaction and hand it back afterwards
    favoriteDao.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      favoriteDao.database.setTransactionSuccessful();
    } finally {
      favoriteDao.database.endTransaction();
      favoriteDao.deleteById.release(statement);
    }
    return Unit.INSTANCE;
  }
}
