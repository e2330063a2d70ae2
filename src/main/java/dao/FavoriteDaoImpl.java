package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.squareup.moshi.JsonAdapter;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

import data.result.ListParser;

import entity.FavoriteEntity;

import java.io.IOException;
import java.io.UncheckedIOException;

import persistence.SqlStatement;

/**
 * The Room-generated DAO of the `favorites` table, used by app.favorites.* and favorites.FavoritesCollector.
 * Painting and Artist are stored as JSON, the type as its name.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
  public final RoomDatabase database;
  /** Deletes the favourites of one collection (DeleteFavoriteRows answers how many). */
  public final SharedSQLiteStatement deleteByCollection;
  /** Deletes one favourite by id (DeleteFavorite). */
  public final SharedSQLiteStatement deleteById;
  private final EntityInsertionAdapter<FavoriteEntity> insertion;
  private ListParser listParser;

  public FavoriteDaoImpl(RoomDatabase database) {
    this.database = database;
    deleteByCollection = new SqlStatement(database, "DELETE FROM favorites WHERE collection_id = ?");
    deleteById = new SqlStatement(database, "DELETE FROM favorites WHERE id = ?");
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
      statement.bindString(index, listParser().converter.adapter(type).toJson(value));
    }
  }

  /** The ListParser type converter the database was built with. */
  public ListParser listParser() {
    if (listParser == null) {
      listParser = database.getTypeConverter(ListParser.class);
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
  public void insert(FavoriteEntity favorite) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertion.insert(favorite);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
