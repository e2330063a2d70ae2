package app.favorites;

import dao.FavoriteDaoImpl;


import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Same as DeleteFavorite, but it uses the statement from favoriteDao.deleteByCollection and returns the affected
 * row count.
 */
public final class DeleteFavoriteRows extends SuspendLambda implements Function2<Object, Object, Object> {

  public final FavoritesStore store;
  public final String id;

  public DeleteFavoriteRows(FavoritesStore store, String id, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.id = id;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new DeleteFavoriteRows(store, id, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((DeleteFavoriteRows) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) store.dao;
    favoriteDao.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = favoriteDao.deleteByCollection.acquire();
    String id = this.id;
    // bind the id argument, or null when there is none
    if (id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, id);
    }
    // run the statement inside a transaction; the result is the affected row count
    favoriteDao.database.beginTransaction();
    try {
      int affectedRows = statement.executeUpdateDelete();
      favoriteDao.database.setTransactionSuccessful();
      // The count is fixed before the finally block ends the transaction and returns the
      // statement, so that cleanup cannot change it.
      return new Integer(affectedRows);
    } finally {
      favoriteDao.database.endTransaction();
      favoriteDao.deleteByCollection.release(statement);
    }
  }
}
