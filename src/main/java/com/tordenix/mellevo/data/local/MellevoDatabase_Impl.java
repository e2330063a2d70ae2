package com.tordenix.mellevo.data.local;

import android.content.Context;

import androidx.appcompat.widget.x_2;

import c4.g_2;
import c4.h0_2;
import c4.p_2;

import d4.a_2;

import g4.b_2;
import g4.d_2;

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

import persistence.ArtistDaoImpl;

import schema.OpenCallback;

import storage.DaoImpl;

/**
 * Database implementation that builds the open helper, lists its tables and converters, and
 * creates each DAO on first request. Field names do not follow the DAO types they hold, so go by
 * each accessor's return type.
 */
public final class MellevoDatabase_Impl extends MellevoDatabase {
  /**
   * Volatile so the unlocked first check in each accessor sees a fully constructed DAO published
   * by another thread.
   */
  public volatile ArtistDaoImpl recentSearchDao;

  public volatile DaoImpl favoritesDao;

  public volatile x_2 zensaRiaDao;

  public volatile DaoImpl collectionDao;

  @Override
  public d_2 e(g_2 configuration) {
    // Schema version 4 with the identity and legacy hashes of the schema
    final h0_2 _openHelper = new h0_2(configuration, new OpenCallback(this, 4, 1), "a2e3e6edddfcadf1495e06534ea78fb2", "d14fd0f007e7d52dee63fdfdc8453e28");
    final Context _context = configuration.b;
    // Checked before any helper is built, so a missing context fails here rather than later, when
    // the database is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b_2 _sqliteConfig = new b_2(_context, configuration.c, _openHelper, false);
    final d_2 _helper = configuration.a.k(_sqliteConfig);
    return _helper;
  }

  @Override
  public p_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "recent_search", "favorites", "daily_art", "collection");
  }

  @Override
  public Map h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only FavoriteDao and ArtistDao use ListParser; the other two get empty lists rather than
    // being left out of the map.
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Arrays.<Class<?>>asList(ListParser.class));
    _typeConvertersMap.put(ArtworkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArtistDao.class, Arrays.<Class<?>>asList(ListParser.class));
    return _typeConvertersMap;
  }

  @Override
  public Set g() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List f() {
    // No auto-migrations, so this always returns an empty list, and g() always returns an empty
    // set of specs.
    final List<a_2> _autoMigrations = Arrays.asList(new a_2[0]);
    return _autoMigrations;
  }

  @Override
  public ArtistDao artistDao() {
    // Double-checked locking: the fast path skips the lock, and the second check inside it means
    // concurrent first calls still create only one instance.
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new ArtistDaoImpl(this);
        }
        return recentSearchDao;
      }
    }
  }

  @Override
  public ArtworkDao artworkDao() {
    if (favoritesDao != null) {
      return favoritesDao;
    } else {
      synchronized(this) {
        if(favoritesDao == null) {
          // ArtworkDao and HistoryDao share the DaoImpl class; the 1 and 2 here give them separate
          // instances.
          favoritesDao = new DaoImpl(this, 1);
        }
        return favoritesDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (zensaRiaDao != null) {
      return zensaRiaDao;
    } else {
      synchronized(this) {
        if(zensaRiaDao == null) {
          zensaRiaDao = new x_2(this);
        }
        return zensaRiaDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (collectionDao != null) {
      return collectionDao;
    } else {
      synchronized(this) {
        if(collectionDao == null) {
          collectionDao = new DaoImpl(this, 2);
        }
        return collectionDao;
      }
    }
  }
}
