/*
 * Keeps the database and an insertion adapter for `daily_art` rows. The adapter's SQL has ten
 * placeholders, and bind fills each one from a ZensaRiaEntity field in the same column order.
 * Because the statement is INSERT OR REPLACE, inserting an entity whose id is already stored
 * replaces that row instead of failing on the primary key.
 */
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ArtworkDao;

import entity.ZensaRiaEntity;

/** The Room-generated DAO of the `daily_art` table; app.zensaria.ZensaRiaLoader and ZensaRiaSaver run their SQL on it. */
public final class DailyArtDaoImpl implements ArtworkDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<ZensaRiaEntity> insertionAdapter;

  public DailyArtDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ZensaRiaEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `daily_art` (`id`,`title`,`artist_name`,`artist_url`,`height`,`width`,`painting_url`,`image`,`year`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ZensaRiaEntity entity) {
        // Placeholder indices start at 1 and follow the column list of createQuery, so a new
        // column needs both a new placeholder and a bind at the matching index.
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.title);
        statement.bindString(3, entity.artistName);
        statement.bindString(4, entity.artistUrl);
        // Height and width are bound as longs for the INTEGER columns; the others are TEXT.
        statement.bindLong(5, entity.height);
        statement.bindLong(6, entity.width);
        statement.bindString(7, entity.paintingUrl);
        statement.bindString(8, entity.image);
        statement.bindString(9, entity.year);
        statement.bindString(10, entity.date);
      }
    };
  }
}
