/*
 * Supplies the concrete database behind DemoDataBase. It builds the SQLite open helper through the
 * factory in the configuration, registers four tables with the invalidation tracker, and lazily
 * creates one ZikarDao_Impl. OpenHelperDelegate calls back into onOpen, which stores the opened
 * database and starts the tracker, so invalidation tracking begins only once the helper has opened
 * a connection. clearAllTables empties the same four tables inside one transaction.
 */
package com.melrozo.qibladirection.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ZikarDao;
import dao.ZikarDao_Impl;

import delegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DemoDataBase_Impl extends DemoDataBase {
  public static final int version;

  public volatile ZikarDao_Impl _zikarDao;

  static {
    version = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares the two string arguments with the schema identity recorded in the
    // opened database, so they must change whenever the schema does.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1), "0d149e2c5f6273be8830ac095a651f72", "00a2c52587bb5f40df7ce5aa6dd06382");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables cleared in clearAllTables; the empty maps mean no
    // shadow tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zikar_table","COUNTER_NAME","default_zikar","cities_name");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // ZikarDao is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(ZikarDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final ZikarDao getZikarDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO, and
    // the check under the lock stops two threads from each creating one.
    if (_zikarDao != null) {
      return _zikarDao;
    } else {
      synchronized(this) {
        if(_zikarDao == null) {
          _zikarDao = new ZikarDao_Impl(this);
        }
        return _zikarDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // The deletes run in one transaction; if any DELETE throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so the tables are emptied all together or not at all.
    beginTransaction();
    try {
      _db.execSQL("DELETE FROM zikar_table");
      _db.execSQL("DELETE FROM COUNTER_NAME");
      _db.execSQL("DELETE FROM default_zikar");
      _db.execSQL("DELETE FROM cities_name");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  /**
   * Called from OpenHelperDelegate.onOpen: mDatabase and the tracker set-up are protected in
   * RoomDatabase.
   */
  public final void onOpen(SupportSQLiteDatabase db) {
    // The connection is stored first so RoomDatabase code reading mDatabase sees it, then the
    // tracker sets itself up on that same connection.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
