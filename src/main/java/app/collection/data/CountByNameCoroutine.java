/*
 * Suspend body that runs the DAO's prepared nameStatement for one name inside a database
 * transaction and returns how many rows that statement changed. create copies the captured
 * repository and name into a fresh instance, and invoke builds one and runs invokeSuspend at once.
 * The body has no suspension points.
 */
package app.collection.data;

import ads.client.StringListConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountByNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final CollectionRepository this$0;

    public CountByNameCoroutine(CollectionRepository this$0, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountByNameCoroutine(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountByNameCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StringListConverter dao = (StringListConverter) this.this$0.dao;
        // Room check that fails when called from inside a suspending transaction, made before the
        // blocking transaction below begins.
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.nameStatement.acquire();
        String name = this.$name;
        // A null name binds SQL NULL to the single parameter instead of a string.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        dao.database.beginTransaction();
        int count;
        try {
            count = statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.nameStatement.release(statement);
        }
        return new Integer(count);
    }
}
