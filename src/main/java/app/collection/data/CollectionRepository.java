/*
 * Holds the collection DAO and the coroutine dispatcher that the collection coroutines in this
 * package reach through this$0. The constructor rejects null for either argument.
 */
package app.collection.data;

import db.CollectionDao;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CollectionRepository {
    public final CollectionDao dao;
    public final CoroutineDispatcher dispatcher;

    public CollectionRepository(CollectionDao dao, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dao = dao;
        this.dispatcher = dispatcher;
    }

}
