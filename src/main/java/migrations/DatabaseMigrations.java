package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.OpenCallback;

/**
 * The upgrades of MellevoDatabase to schema version 4. Version 1 held recent_search; each later version added the
 * next table in the order the database lists its entities: favorites (2), daily_art (3), collection (4).
 */
public final class DatabaseMigrations {
  public static final Migration first = new CreateTable(1, OpenCallback.FAVORITES);
  public static final Migration second = new CreateTable(2, OpenCallback.DAILY_ART);
  public static final Migration third = new CreateTable(3, OpenCallback.COLLECTION);

  private static final class CreateTable extends Migration {
    private final String sql;

    CreateTable(int from, String sql) {
      super(from, from + 1);
      this.sql = sql;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
      db.execSQL(sql);
    }
  }
}
