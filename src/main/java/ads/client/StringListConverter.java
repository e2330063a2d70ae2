package ads.client;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ArtistDao;

import persistence.SqlStatement;

/**
 * The Room-generated DAO of the `collection` table, under the name the collection coroutines (app.collection.data)
 * cast it to. A collection keeps the count of its favourites and, as a JSON list, the images of its three newest.
 */
public final class StringListConverter implements ArtistDao {
  public final RoomDatabase database;
  /** Deletes one collection by id (CountByNameCoroutine answers how many rows went). */
  public final SharedSQLiteStatement nameStatement;
  private final SharedSQLiteStatement insertStatement;
  private final SharedSQLiteStatement titleStatement;
  private final SharedSQLiteStatement increaseStatement;
  private final SharedSQLiteStatement decreaseStatement;

  public StringListConverter(RoomDatabase database) {
    this.database = database;
    nameStatement = new SqlStatement(database, "DELETE FROM collection WHERE id = ?");
    insertStatement = new SqlStatement(database, "INSERT INTO collection (title, images, count, created_at, updated_at) VALUES (?, NULL, 0, datetime('now'), datetime('now'))");
    titleStatement = new SqlStatement(database, "UPDATE collection SET title = ?, updated_at = datetime('now') WHERE id = ?");
    increaseStatement = new SqlStatement(database, countUpdate("+"));
    decreaseStatement = new SqlStatement(database, countUpdate("-"));
  }

  private static String countUpdate(String sign) {
    return "UPDATE collection SET count = count " + sign + " 1, images = (SELECT '[' || group_concat('\"' || image || '\"') || ']'"
        + " FROM (SELECT image FROM favorites WHERE collection_id = ?1 ORDER BY created_at DESC LIMIT 3)),"
        + " updated_at = datetime('now') WHERE id = ?1";
  }

  /** Creates an empty collection; answers its id. */
  public long insertCollection(String name) {
    return run(insertStatement, true, name);
  }

  public void updateTitle(String collectionId, String title) {
    run(titleStatement, false, title, collectionId);
  }

  /** After a favourite went into the collection: one more, images taken anew from its favourites. */
  public void increaseImageCount(String collectionId) {
    run(increaseStatement, false, collectionId);
  }

  /** After a favourite left the collection: one fewer, images taken anew from its favourites. */
  public void decreaseImageCount(String collectionId) {
    run(decreaseStatement, false, collectionId);
  }

  private long run(SharedSQLiteStatement shared, boolean insert, String... args) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = shared.acquire();
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        statement.bindNull(i + 1);
      } else {
        statement.bindString(i + 1, args[i]);
      }
    }
    database.beginTransaction();
    try {
      long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
      shared.release(statement);
    }
  }
}
