package app.favorites;

import android.database.Cursor;

import androidx.appcompat.widget.x_2;

import c4.f0_2;
import c4.i0_2;

import cd.l_2;

import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

import data.result.NullChecks;

import eh.a0_2;

import entity.FavoriteEntity;
import entity.FavoriteType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads one favorite by id. It resolves to the entity, or to null when no row
 * matches.
 */
public final class LoadFavoriteById extends SuspendLambda implements Function2 {

  public final FavoritesStore store;
  public final String id;

  public LoadFavoriteById(FavoritesStore store, String id, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.id = id;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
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
    NullChecks.throwOnFailure(result);
    x_2 favoriteDao = (x_2) store.dao;
    favoriteDao.getClass();
    // The query has one bind slot, filled from this.id just below.
    i0_2 query = i0_2.c(1, "SELECT * FROM favorites WHERE id = ?");
    String id = this.id;
    // bind the id argument, or null when there is none
    if (id == null) {
      query.c0(1);
    } else {
      query.l(1, id);
    }
    ((f0_2) favoriteDao.b).b();
    // The cursor and query are released in the finally block, even when reading a row throws part
    // way through.
    Cursor cursor = ((f0_2) favoriteDao.b).k(query);
    try {
      // Column positions are looked up by name, so reads do not depend on the table's column
      // order.
      int idIndex = a0_2.U(cursor, "id");
      int collectionIdIndex = a0_2.U(cursor, "collection_id");
      int titleIndex = a0_2.U(cursor, "title");
      int imageIndex = a0_2.U(cursor, "image");
      int typeIndex = a0_2.U(cursor, "type");
      int artworkIndex = a0_2.U(cursor, "artwork");
      int artistIndex = a0_2.U(cursor, "artist");
      int createdAtIndex = a0_2.U(cursor, "created_at");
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
        favoriteDao.a().getClass();
        // A null type column stops here. A name with no FavoriteType constant makes valueOf throw
        // IllegalArgumentException.
        NullChecks.checkNotNullParameter(typeName, "type");
        FavoriteType type = FavoriteType.valueOf(typeName);
        if (cursor.isNull(artworkIndex)) {
          artworkJson = null;
        } else {
          artworkJson = cursor.getString(artworkIndex);
        }
        // artwork and artist columns hold serialized objects
        l_2 artworkAdapter = favoriteDao.a().moshi.a(Painting.class);
        // A null artwork column gives a null painting without calling the adapter. The artist
        // column is handled the same way below.
        Painting painting = artworkJson != null ? (Painting) artworkAdapter.b(artworkJson) : null;
        if (cursor.isNull(artistIndex)) {
          artistJson = null;
        } else {
          artistJson = cursor.getString(artistIndex);
        }
        l_2 artistAdapter = favoriteDao.a().moshi.a(Artist.class);
        Artist artist = artistJson != null ? (Artist) artistAdapter.b(artistJson) : null;
        long createdAt = cursor.getLong(createdAtIndex);
        // Every column is read before the entity is built, so a failure leaves favoriteEntity
        // null.
        favoriteEntity = new FavoriteEntity(favoriteId, collectionId, title, image, type, painting, artist, createdAt);
      }
    } finally {
      cursor.close();
      query.d();
    }
    // Null here means the id matched no row.
    return favoriteEntity;
  }
}
