/*
 * Defines the SQLite schema behind BulletinDatabase and hands out its two DAOs. createOpenHelper
 * supplies a RoomOpenHelper delegate that creates, drops and validates the icons and config tables
 * and records an identity hash. Room compares the recorded and expected hashes on open. The
 * invalidation tracker watches both tables so observers learn of writes. Each DAO is built on
 * first request and then cached, and clearAllTables empties both tables and compacts the file.
 */
package com.zalnetra.bulletinplusandroid.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class BulletinDatabase_Impl extends BulletinDatabase {
  // Lazily created and cached. volatile lets the unlocked read in bottomBarIconDao see a fully
  // built instance published by another thread.
  private volatile BottomBarIconDao _bottomBarIconDao;

  private volatile ChurchConfigDao _churchConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The two hash strings passed after it are the
    // identity hashes RoomOpenHelper checks against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In both tables _id may be NULL on insert so AUTOINCREMENT fills it, while every other
        // column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `icons` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `position` INTEGER NOT NULL, `icon` BLOB NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `church_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `top_bar_bg` TEXT NOT NULL, `bottom_bar_bg` TEXT NOT NULL, `splash_screen_url` TEXT NOT NULL, `buttons` TEXT NOT NULL)");
        // room_master_table keeps the identity hash in the single row with id 42. INSERT OR
        // REPLACE overwrites that row rather than adding a second one when tables are created
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"23e4df23624815d030d7290ccc0b3ad6\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `icons`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the guard before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries or observes already has both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Builds the expected column layout of each table, reads the actual one with TableInfo.read,
      // and throws IllegalStateException showing both if they differ. A migration that leaves a
      // wrong column type or nullability therefore fails at open instead of at the first query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIcons = new HashMap<String, TableInfo.Column>(3);
        // The boolean is the NOT NULL flag and the last number is the column's place in the
        // primary key: _id is nullable and first in the key, and 0 marks columns outside the key.
        _columnsIcons.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsIcons.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsIcons.put("icon", new TableInfo.Column("icon", "BLOB", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcons = new TableInfo("icons", _columnsIcons, _foreignKeysIcons, _indicesIcons);
        final TableInfo _existingIcons = TableInfo.read(_db, "icons");
        if (! _infoIcons.equals(_existingIcons)) {
          throw new IllegalStateException("Migration didn't properly handle icons(com.zalnetra.bulletinplusandroid.db.BottomBarIcon).\n"
                  + " Expected:\n" + _infoIcons + "\n"
                  + " Found:\n" + _existingIcons);
        }
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsConfig.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsConfig.put("church_id", new TableInfo.Column("church_id", "TEXT", true, 0));
        _columnsConfig.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsConfig.put("top_bar_bg", new TableInfo.Column("top_bar_bg", "TEXT", true, 0));
        _columnsConfig.put("bottom_bar_bg", new TableInfo.Column("bottom_bar_bg", "TEXT", true, 0));
        _columnsConfig.put("splash_screen_url", new TableInfo.Column("splash_screen_url", "TEXT", true, 0));
        _columnsConfig.put("buttons", new TableInfo.Column("buttons", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          throw new IllegalStateException("Migration didn't properly handle config(com.zalnetra.bulletinplusandroid.db.ChurchConfig).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
      }
    }, "23e4df23624815d030d7290ccc0b3ad6", "faf04c41767e20d496bf5250defa27b8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both table names are registered, so a write to either one notifies observers of that table.
    return new InvalidationTracker(this, "icons","config");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `icons`");
      _db.execSQL("DELETE FROM `config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed before VACUUM, and VACUUM runs only when no transaction is open,
      // since SQLite refuses VACUUM inside a transaction. An outer transaction held by the caller
      // therefore skips compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BottomBarIconDao bottomBarIconDao() {
    // Fast path without locking once the DAO exists.
    if (_bottomBarIconDao != null) {
      return _bottomBarIconDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two threads that both missed the fast path
        // from each building a DAO.
        if(_bottomBarIconDao == null) {
          _bottomBarIconDao = new BottomBarIconDao_Impl(this);
        }
        return _bottomBarIconDao;
      }
    }
  }

  @Override
  public ChurchConfigDao churchConfigDao() {
    if (_churchConfigDao != null) {
      return _churchConfigDao;
    } else {
      synchronized(this) {
        if(_churchConfigDao == null) {
          _churchConfigDao = new ChurchConfigDao_Impl(this);
        }
        return _churchConfigDao;
      }
    }
  }
}
