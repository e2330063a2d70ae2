/*
 * Keeps four table names and their CREATE statements in two parallel arrays. createAllTables runs
 * the statements in order, dropAllTables drops each name, and onValidateSchema pairs TABLES[i]
 * with CREATE[i]. onCreate and onOpen hand the database to the MellevoDatabase_Impl given at
 * construction.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tordenix.mellevo.data.local.MellevoDatabase_Impl;

/**
 * Room's open-helper delegate of MellevoDatabase: the schema (one CREATE TABLE per entity), its check after a
 * migration, and the open/create hooks of the database.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
  public static final String RECENT_SEARCH = "CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `term` TEXT)";
  public static final String FAVORITES = "CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `collection_id` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `type` TEXT NOT NULL, `artwork` TEXT, `artist` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))";
  public static final String DAILY_ART = "CREATE TABLE IF NOT EXISTS `daily_art` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `artist_url` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `painting_url` TEXT NOT NULL, `image` TEXT NOT NULL, `year` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))";
  public static final String COLLECTION = "CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `images` TEXT, `count` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)";
  /**
   * Same length and order as CREATE. A new table goes into both arrays at the same index.
   */
  private static final String[] TABLES = {"recent_search", "favorites", "daily_art", "collection"};
  private static final String[] CREATE = {RECENT_SEARCH, FAVORITES, DAILY_ART, COLLECTION};

  private final MellevoDatabase_Impl database;

  public OpenCallback(MellevoDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    for (String sql : CREATE) {
      db.execSQL(sql);
    }
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    for (String table : TABLES) {
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    database.onCreated(db);
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    database.onOpened(db);
  }

  /** After a migration each table must have the columns (types, keys, nullability) its CREATE statement gives. */
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    for (int i = 0; i < TABLES.length; i++) {
      String expectedName = "expected_" + TABLES[i];
      // Rebuilds the expected table from the CREATE text as a temporary table. For favorites,
      // "CREATE TABLE IF NOT EXISTS `favorites" becomes "CREATE TEMP TABLE `expected_favorites",
      // so the replace depends on each statement starting with exactly that prefix.
      db.execSQL(CREATE[i].replace("CREATE TABLE IF NOT EXISTS `" + TABLES[i], "CREATE TEMP TABLE `" + expectedName));
      TableInfo expected = TableInfo.read(db, expectedName);
      // The temporary table is dropped as soon as its columns are read, so none is left over
      // between iterations or after an early return.
      db.execSQL("DROP TABLE temp.`" + expectedName + "`");
      TableInfo found = TableInfo.read(db, TABLES[i]);
      // Only the column maps are compared, not indices or foreign keys. The first table that
      // differs stops the loop, and its name starts the message.
      if (!expected.columns.equals(found.columns)) {
        return new RoomOpenHelper.ValidationResult(false, TABLES[i] + "\n Expected: " + expected + "\n Found: " + found);
      }
    }
    // Reached only when all four tables match.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
