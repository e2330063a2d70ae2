package app.zensaria;

import kotlinx.coroutines.CoroutineDispatcher;

import dao.DailyArtDao;

/**
 * ZensaRiaLoader and ZensaRiaSaver both reach their DAO through this object.
 */
public final class ZensaRiaRepository {
    public final DailyArtDao dao;
    public final CoroutineDispatcher dispatcher;

    public ZensaRiaRepository(DailyArtDao dao, CoroutineDispatcher dispatcher) {
        this.dao = dao;
        this.dispatcher = dispatcher;
    }
}
