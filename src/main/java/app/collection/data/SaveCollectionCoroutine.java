/*
 * Suspend body that inserts a collection with the captured name through the DAO and yields the
 * resulting long, or -1 when the insert throws. As with the other coroutines here, invoke creates
 * a fresh copy and runs the body straight away.
 */
package app.collection.data;

import ads.client.StringListConverter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.Logger;

public final class SaveCollectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final CollectionRepository this$0;

    public SaveCollectionCoroutine(CollectionRepository this$0, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCollectionCoroutine(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCollectionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long longValue;
        ResultKt.throwOnFailure(obj);
        // Any exception is logged and swallowed, so callers can tell failure apart only by the -1
        // result.
        try {
            longValue = ((StringListConverter) this.this$0.dao).insertCollection(this.$name);
        } catch (Exception e) {
            Logger.error("Error while saving collection: " + e);
            longValue = -1;
        }
        return new Long(longValue);
    }
}
