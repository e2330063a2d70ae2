package app.zensaria;

import nj.IoDispatcher;

import dao.DailyArtDao;

/**
 * ZensaRiaLoader and ZensaRiaSaver both reach their DAO through this object.
 */
public final class ZensaRiaRepository {
    public final DailyArtDao dao;
    public final IoDispatcher dispatcher;

    public ZensaRiaRepository(DailyArtDao dao, kotlinx.coroutines.scheduling.c_2 dispatcher) {
        this.dao = dao;
        this.dispatcher = dispatcher;
    }
}
