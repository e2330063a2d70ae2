/*
 * Coroutine body that loads the daily art row stored for a given date and returns it as a
 * ZensaRiaEntity, or null when no row matches. create copies the repository and date into a fresh
 * instance bound to a new continuation, and invoke runs invokeSuspend on that copy. The Room query
 * blocks the calling thread, which must not be the main thread.
 */
package app.zensaria;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import dao.DailyArtDao;

import entity.ZensaRiaEntity;

import persistence.DailyArtDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

public final class ZensaRiaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZensaRiaRepository repository;
    public final String date;

    public ZensaRiaLoader(ZensaRiaRepository zensaRiaRepository, String str, Continuation completion) {
        super(2, completion);
        this.repository = zensaRiaRepository;
        this.date = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZensaRiaLoader(this.repository, this.date, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ZensaRiaLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ZensaRiaEntity zensaRiaEntity;
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        kotlin.ResultKt.throwOnFailure(result);
        DailyArtDao dao = this.repository.dao;
        String str = this.date;
        DailyArtDaoImpl daoImpl = (DailyArtDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daily_art WHERE date = ?", 1);
        // A null date is bound as SQL NULL. Since date = NULL is never true in SQL, that lookup
        // finds no row and the method returns null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase database = daoImpl.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            // Columns are resolved by name, so a table lacking any of them throws here instead of
            // reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name");
            int artistUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_url");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int paintingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "painting_url");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Only the first row is read; if several rows share the date, the rest are ignored.
            if (cursor.moveToFirst()) {
                // The argument order differs from the lookup order above: height comes third and
                // width ninth. Text columns are checked for null first, while height and width are
                // read straight as ints.
                zensaRiaEntity = new ZensaRiaEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getInt(heightIndex), cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex), cursor.isNull(artistUrlIndex) ? null : cursor.getString(artistUrlIndex), cursor.isNull(paintingUrlIndex) ? null : cursor.getString(paintingUrlIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex), cursor.getInt(widthIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex));
            } else {
                zensaRiaEntity = null;
            }
            return zensaRiaEntity;
        } finally {
            // Runs after the return value is computed and also on any exception, closing the
            // cursor and releasing the query back to Room.
            cursor.close();
            query.release();
        }
    }
}
