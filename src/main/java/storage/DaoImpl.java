package storage;

import androidx.room.RoomDatabase;

import dao.HistoryDao;

/** The Room-generated DAO of the `recent_search` table: its readers run their queries on {@link #database}. */
public final class DaoImpl implements HistoryDao {
  public final RoomDatabase database;

  public DaoImpl(RoomDatabase database) {
    this.database = database;
  }
}
