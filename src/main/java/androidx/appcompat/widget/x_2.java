package androidx.appcompat.widget;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.JsonAdapter;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

import dao.FavoriteDao;

import data.result.ListParser;

import entity.FavoriteEntity;

import java.io.IOException;
import java.io.UncheckedIOException;

import persistence.SqlStatement;

/**
 * The Room-generated DAO of the `favorites` table, under the obfuscated name its callers (app.favorites.*,
 * favorites.FavoritesCollector) use: b is the database, f and g the prepared deletes, a() the type converter and
 * k() the insert. Painting and Artist are stored as JSON, the type as its name.
 */
public final class x_2 implements FavoriteDao {
  public final RoomDatabase b;
  /** Deletes the favourites of one collection (DeleteFavoriteRows answers how many). */
  public final SharedSQLiteStatement f;
  /** Deletes one favourite by id (DeleteFavorite). */
  public final SharedSQLiteStatement g;
  private final EntityInsertionAdapter<FavoriteEntity> insertion;
  private ListParser listParser;

  public x_2(RoomDatabase database) {
    b = database;
    f = new SqlStatement(database, "DELETE FROM favorites WHERE collection_id = ?");
    g = new SqlStatement(database, "DELETE FROM favorites WHERE id = ?");
    insertion = new EntityInsertionAdapter<FavoriteEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `favorites` (`id`,`collection_id`,`title`,`image`,`type`,`artwork`,`artist`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.collectionId);
        statement.bindString(3, entity.title);
        statement.bindString(4, entity.image);
        statement.bindString(5, entity.type.name());
        bindJson(statement, 6, Painting.class, entity.artwork);
        bindJson(statement, 7, Artist.class, entity.artist);
        statement.bindLong(8, entity.createdAt);
      }
    };
  }

  private <T> void bindJson(SupportSQLiteStatement statement, int index, Class<T> type, T value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, a().converter.adapter(type).toJson(value));
    }
  }

  /** The ListParser type converter the database was built with. */
  public ListParser a() {
    if (listParser == null) {
      listParser = b.getTypeConverter(ListParser.class);
    }
    return listParser;
  }

  /** Reads a JSON column with the converter's adapter (the Kotlin-compiled readers throw its IOException unchecked). */
  public static Object fromJson(JsonAdapter<?> adapter, String json) {
    try {
      return adapter.fromJson(json);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Stores the favourite, replacing one with the same id. */
  public void k(FavoriteEntity favorite) {
    b.assertNotSuspendingTransaction();
    b.beginTransaction();
    try {
      insertion.insert(favorite);
      b.setTransactionSuccessful();
    } finally {
      b.endTransaction();
    }
  }
}
