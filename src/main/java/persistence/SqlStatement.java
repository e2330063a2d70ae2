package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A prepared statement of a generated DAO: Room's SharedSQLiteStatement for one fixed SQL text. */
public final class SqlStatement extends SharedSQLiteStatement {
  private final String sql;

  public SqlStatement(RoomDatabase database, String sql) {
    super(database);
    this.sql = sql;
  }

  @Override
  protected String createQuery() {
    return sql;
  }
}
