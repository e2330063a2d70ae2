/*
 * Room database implementation that builds its SQLite open helper at schema version 4, tracks
 * changes to four tables, and hands out four DAOs. Each DAO is created lazily on first request.
 * The open callback calls back into onCreated and onOpened, and onOpened stores the database and
 * initializes the invalidation tracker with it before the builder's callbacks run. clearAllTables
 * empties the same four tables the tracker watches.
 */
package com.tordenix.mellevo.data.local;

import android.content.Context;

import dao.FavoriteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.result.ListParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ArtistDao;
import dao.ArtworkDao;
import dao.FavoriteDao;
import dao.HistoryDao;

import ads.client.StringListConverter;
import persistence.DailyArtDaoImpl;

import schema.OpenCallback;

import storage.DaoImpl;

public final class MellevoDatabase_Impl extends MellevoDatabase {
  /**
   * Each DAO field starts null and is set once under the database lock. volatile makes an instance
   * written inside the lock visible to the unlocked first check in its getter.
   */
  public volatile StringListConverter _artistDao;

  public volatile DailyArtDaoImpl _artworkDao;

  public volatile FavoriteDaoImpl _favoriteDao;

  public volatile DaoImpl _historyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 4 with the identity and legacy hashes of the schema
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new OpenCallback(this, 4), "a2e3e6edddfcadf1495e06534ea78fb2", "d14fd0f007e7d52dee63fdfdc8453e28");
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configuration's factory picks the helper implementation. RoomOpenHelper is its callback,
    // so the schema hash checks and the OpenCallback hooks run when the database is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openHelper, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table and no view is declared, so only the four
    // named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search", "favorites", "daily_art", "collection");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only FavoriteDao and ArtistDao declare ListParser as a required converter; the other two
    // need none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Arrays.<Class<?>>asList(ListParser.class));
    _typeConvertersMap.put(ArtworkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArtistDao.class, Arrays.<Class<?>>asList(ListParser.class));
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, matching the empty list of auto migrations returned
    // below.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ArtistDao artistDao() {
    // Double-checked: the fast path skips locking once the DAO exists. The second check inside the
    // lock stops two threads that both saw null from creating two instances. The three getters
    // below follow the same pattern.
    if (_artistDao != null) {
      return _artistDao;
    } else {
      synchronized(this) {
        if(_artistDao == null) {
          _artistDao = new StringListConverter(this);
        }
        return _artistDao;
      }
    }
  }

  @Override
  public ArtworkDao artworkDao() {
    if (_artworkDao != null) {
      return _artworkDao;
    } else {
      synchronized(this) {
        if(_artworkDao == null) {
          _artworkDao = new DailyArtDaoImpl(this);
        }
        return _artworkDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new DaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    runInTransaction(() -> {
      // All four DELETEs run inside one transaction, so a failure on any table leaves every table
      // unchanged. The list matches the tracker's table names.
      for (String table : new String[] {"recent_search", "favorites", "daily_art", "collection"}) {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
      }
    });
  }

  /** Called by the open callback once the schema is created: runs the builder's callbacks. */
  public void onCreated(SupportSQLiteDatabase db) {
    // The null check covers a database built without callbacks.
    if (mCallbacks != null) {
      for (Callback callback : mCallbacks) {
        callback.onCreate(db);
      }
    }
  }

  /** Called by the open callback on every open: keeps the database, starts the table observation, runs the callbacks. */
  public void onOpened(SupportSQLiteDatabase db) {
    // The database is stored and the tracker initialized before the callbacks, so each callback's
    // onOpen sees both in place.
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (Callback callback : mCallbacks) {
        callback.onOpen(db);
      }
    }
  }
}
