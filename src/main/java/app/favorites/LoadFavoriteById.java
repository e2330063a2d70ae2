/*
 * Looks up one favorite row by id and maps it to a FavoriteEntity, or returns null when no row
 * matches. create and invoke build a fresh copy bound to the coroutine's continuation and run
 * invokeSuspend at once. invokeSuspend binds the id to a pooled Room query and reads each column
 * by name. It turns the type text into a FavoriteType and the artwork and artist JSON into
 * Painting and Artist objects, then closes the cursor and releases the query in a finally block.
 */
package app.favorites;

import android.database.Cursor;

import dao.FavoriteDaoImpl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.squareup.moshi.JsonAdapter;

import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

import kotlin.jvm.internal.Intrinsics;

import entity.FavoriteEntity;
import entity.FavoriteType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFavoriteById extends SuspendLambda implements Function2<Object, Object, Object> {

  public final FavoritesStore store;
  public final String id;

  public LoadFavoriteById(FavoritesStore store, String id, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.id = id;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy keeps the same store and id, so every run of the coroutine looks up the same row.
    return new LoadFavoriteById(store, id, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LoadFavoriteById) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    FavoriteEntity favoriteEntity;
    String favoriteId;
    String collectionId;
    String title;
    String image;
    String typeName;
    String artworkJson;
    String artistJson;
    // If the coroutine was resumed with a failure, it is rethrown here before any database work
    // starts.
    kotlin.ResultKt.throwOnFailure(result);
    FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) store.dao;
    favoriteDao.getClass();
    // The query comes from Room's shared pool with one argument slot and must go back through
    // release(); the finally block does that even when reading fails.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE id = ?", 1);
    String id = this.id;
    // bind the id argument, or null when there is none
    if (id == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, id);
    }
    // Fails fast when called inside a suspending transaction, because the query below blocks the
    // calling thread.
    favoriteDao.database.assertNotSuspendingTransaction();
    Cursor cursor = favoriteDao.database.query(query);
    try {
      // Each index is looked up by column name and throws if the column is missing from the
      // result, so a schema change shows up here and not as a wrong value.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int artworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artwork");
      int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      // Stays null when moveToFirst finds no row, and that null is what the method returns.
      favoriteEntity = null;
      // only the first matching row is read
      if (cursor.moveToFirst()) {
        if (cursor.isNull(idIndex)) {
          favoriteId = null;
        } else {
          favoriteId = cursor.getString(idIndex);
        }
        if (cursor.isNull(collectionIdIndex)) {
          collectionId = null;
        } else {
          collectionId = cursor.getString(collectionIdIndex);
        }
        if (cursor.isNull(titleIndex)) {
          title = null;
        } else {
          title = cursor.getString(titleIndex);
        }
        if (cursor.isNull(imageIndex)) {
          image = null;
        } else {
          image = cursor.getString(imageIndex);
        }
        if (cursor.isNull(typeIndex)) {
          typeName = null;
        } else {
          typeName = cursor.getString(typeIndex);
        }
        favoriteDao.listParser().getClass();
        // A NULL type column makes this check throw. A text that names no FavoriteType constant
        // makes valueOf throw IllegalArgumentException. Either way no entity is built.
        Intrinsics.checkNotNullParameter(typeName, "type");
        FavoriteType type = FavoriteType.valueOf(typeName);
        if (cursor.isNull(artworkIndex)) {
          artworkJson = null;
        } else {
          artworkJson = cursor.getString(artworkIndex);
        }
        // artwork and artist columns hold serialized objects
        JsonAdapter artworkAdapter = favoriteDao.listParser().converter.adapter(Painting.class);
        // A NULL artwork column gives a null painting without calling the adapter. Otherwise the
        // text is parsed with the Painting adapter from the DAO's list parser.
        Painting painting = artworkJson != null ? (Painting) FavoriteDaoImpl.fromJson(artworkAdapter, artworkJson) : null;
        if (cursor.isNull(artistIndex)) {
          artistJson = null;
        } else {
          artistJson = cursor.getString(artistIndex);
        }
        JsonAdapter artistAdapter = favoriteDao.listParser().converter.adapter(Artist.class);
        Artist artist = artistJson != null ? (Artist) FavoriteDaoImpl.fromJson(artistAdapter, artistJson) : null;
        // created_at is read straight as a long, with no NULL branch like the other columns have.
        long createdAt = cursor.getLong(createdAtIndex);
        favoriteEntity = new FavoriteEntity(favoriteId, collectionId, title, image, type, painting, artist, createdAt);
      }
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal path and
      // the exception path.
      cursor.close();
      query.release();
    }
    return favoriteEntity;
  }
}
