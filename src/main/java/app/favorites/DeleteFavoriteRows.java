package app.favorites;

import androidx.appcompat.widget.x_2;

import c4.f0_2;
import c4.k0_2;

import data.result.NullChecks;

import g4.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Same as DeleteFavorite, but it uses the statement from favoriteDao.f and returns the affected
 * row count.
 */
public final class DeleteFavoriteRows extends SuspendLambda implements Function2 {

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
    NullChecks.throwOnFailure(result);
    x_2 favoriteDao = (x_2) store.dao;
    ((f0_2) favoriteDao.b).b();
    g_2 statement = ((k0_2) favoriteDao.f).a();
    String id = this.id;
    // bind the id argument, or null when there is none
    if (id == null) {
      statement.c0(1);
    } else {
      statement.l(1, id);
    }
    // run the statement inside a transaction; the result is the affected row count
    ((f0_2) favoriteDao.b).c();
    try {
      int affectedRows = statement.o();
      ((f0_2) favoriteDao.b).l();
      // The count is fixed before the finally block ends the transaction and returns the
      // statement, so that cleanup cannot change it.
      return new Integer(affectedRows);
    } finally {
      ((f0_2) favoriteDao.b).i();
      ((k0_2) favoriteDao.f).c(statement);
    }
  }
}
