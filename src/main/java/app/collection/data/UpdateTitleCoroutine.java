/*
 * Suspend body that writes a new title for one collection id through the DAO and returns true, or
 * logs the exception and returns false. The constructor takes the id before the title, and create
 * passes them in the same order, so callers must pass the id first.
 */
package app.collection.data;

import ads.client.StringListConverter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.Logger;

public final class UpdateTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $collectionId;
    public final String $title;
    public final CollectionRepository this$0;

    public UpdateTitleCoroutine(CollectionRepository this$0, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$collectionId = str;
        this.$title = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTitleCoroutine(this.this$0, this.$collectionId, this.$title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTitleCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both strings go to updateTitle unchecked, so a null or empty title is passed through as
        // it is.
        try {
            ((StringListConverter) this.this$0.dao).updateTitle(this.$collectionId, this.$title);
            return true;
        } catch (Exception e) {
            Logger.error("Error while updating collection title: " + e);
            return false;
        }
    }
}
