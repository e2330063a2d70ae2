/*
 * Suspend body that raises or lowers the image count of one collection through the DAO and reports
 * success as a boolean. The captured $increase flag picks the direction. The constructor takes the
 * flag first and create keeps that order.
 */
package app.collection.data;

import ads.client.StringListConverter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.Logger;

public final class UpdateImageCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $collectionId;
    public final boolean $increase;
    public final CollectionRepository this$0;

    public UpdateImageCountCoroutine(boolean z, CollectionRepository collectionRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.$increase = z;
        this.this$0 = collectionRepository;
        this.$collectionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateImageCountCoroutine(this.$increase, this.this$0, this.$collectionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateImageCountCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Exceptions from either DAO call are logged and turned into false, so the caller never
        // sees the exception itself.
        try {
            // true calls increaseImageCount and false calls decreaseImageCount; no value leaves
            // the count alone.
            if (this.$increase) {
                ((StringListConverter) this.this$0.dao).increaseImageCount(this.$collectionId);
            } else {
                ((StringListConverter) this.this$0.dao).decreaseImageCount(this.$collectionId);
            }
            // The boolean is autoboxed to Boolean because invokeSuspend returns Object.
            return true;
        } catch (Exception e) {
            Logger.error("Error while update collection images and artwork count: " + e);
            return false;
        }
    }
}
