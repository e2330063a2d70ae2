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
 * Coroutine body that deletes the favorite with the given id. It returns Unit whether or not a row
 * was removed.
 */
public final class DeleteFavorite extends SuspendLambda implements Function2 {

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
    NullChecks.throwOnFailure(result);
    x_2 favoriteDao = (x_2) store.dao;
    ((f0_2) favoriteDao.b).b();
    // The statement comes from favoriteDao.g and must be handed back through c() in the finally
    // block.
    g_2 statement = ((k0_2) favoriteDao.g).a();
    String id = this.id;
    // bind the id argument, or null when there is none
    if (id == null) {
      statement.c0(1);
    } else {
      statement.l(1, id);
    }
    // run the statement inside a transaction and hand it back afterwards
    ((f0_2) favoriteDao.b).c();
    try {
      statement.o();
      ((f0_2) favoriteDao.b).l();
    } finally {
      ((f0_2) favoriteDao.b).i();
      ((k0_2) favoriteDao.g).c(statement);
    }
    return Unit.INSTANCE;
  }
}
