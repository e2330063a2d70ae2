package app.zensaria;

import async.Completion;

import callbacks.SearchCallback;

import data.result.NullChecks;

import core.UnitValue;

import coroutines.Scope;

import dao.DailyArtDao;

import entity.ZensaRiaEntity;

import logging.Logger;

import persistence.DailyArtDaoImpl;

import tasks.SuspendTask;

/**
 * Inserts one daily art entity in a transaction and reports success as true or false.
 */
public final class ZensaRiaSaver extends SuspendTask implements SearchCallback {
    public final ZensaRiaEntity art;
    public final ZensaRiaRepository repository;

    public ZensaRiaSaver(ZensaRiaRepository zensaRiaRepository, ZensaRiaEntity zensaRiaEntity, Completion completion) {
        super(2, completion);
        this.repository = zensaRiaRepository;
        this.art = zensaRiaEntity;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new ZensaRiaSaver(this.repository, this.art, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ZensaRiaSaver) create((Scope) scope, (Completion) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NullChecks.throwOnFailure(result);
        try {
            DailyArtDao dao = this.repository.dao;
            ZensaRiaEntity zensaRiaEntity = this.art;
            DailyArtDaoImpl daoImpl = (DailyArtDaoImpl) dao;
            daoImpl.database.assertNotMainThread();
            // setTransactionSuccessful is reached only if the insert returns normally; otherwise
            // endTransaction ends the transaction without marking it successful.
            daoImpl.database.beginTransaction();
            try {
                daoImpl.insertionAdapter.insert(zensaRiaEntity);
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
            }
            return true;
        } catch (Exception e) {
            Logger.log("Error while saving daily art: " + e);
            return false;
        }
    }
}
