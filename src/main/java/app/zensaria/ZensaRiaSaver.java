/*
 * Coroutine body that inserts one ZensaRiaEntity through the repository's DAO inside a Room
 * transaction and reports the outcome as a boolean. It returns true after a committed insert and
 * false after any exception, which is logged rather than rethrown.
 */
package app.zensaria;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import dao.DailyArtDao;

import entity.ZensaRiaEntity;

import logging.Logger;

import persistence.DailyArtDaoImpl;

public final class ZensaRiaSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZensaRiaEntity art;
    public final ZensaRiaRepository repository;

    public ZensaRiaSaver(ZensaRiaRepository zensaRiaRepository, ZensaRiaEntity zensaRiaEntity, Continuation completion) {
        super(2, completion);
        this.repository = zensaRiaRepository;
        this.art = zensaRiaEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZensaRiaSaver(this.repository, this.art, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ZensaRiaSaver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This call stays outside the try, so a failed resume still propagates instead of becoming
        // false.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            DailyArtDao dao = this.repository.dao;
            ZensaRiaEntity zensaRiaEntity = this.art;
            DailyArtDaoImpl daoImpl = (DailyArtDaoImpl) dao;
            // On the main thread this throws, and the catch below turns that into a false result.
            daoImpl.database.assertNotMainThread();
            daoImpl.database.beginTransaction();
            try {
                daoImpl.insertionAdapter.insert(zensaRiaEntity);
                // The transaction is marked successful only after insert returns. If insert
                // throws, endTransaction rolls it back.
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
            }
            return true;
        } catch (Exception e) {
            // The exception's string form is logged; its stack trace is not kept.
            Logger.log("Error while saving daily art: " + e);
            return false;
        }
    }
}
