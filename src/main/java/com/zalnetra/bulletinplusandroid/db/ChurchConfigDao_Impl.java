/*
 * Stores and reads ChurchConfig rows in the config table of one RoomDatabase. The insertion
 * adapter binds a config's eight fields to the eight columns in order. A shared DELETE statement
 * clears the table. getChurchConfig returns a Single that reads only the first row when subscribed
 * and signals an error if there is none. Writes run in a transaction on the calling thread.
 */
package com.zalnetra.bulletinplusandroid.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class ChurchConfigDao_Impl implements ChurchConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChurchConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChurchConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChurchConfig = new EntityInsertionAdapter<ChurchConfig>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row with an _id that is already present throw instead of
        // replacing the stored config.
        return "INSERT OR ABORT INTO `config`(`_id`,`name`,`church_id`,`timestamp`,`top_bar_bg`,`bottom_bar_bg`,`splash_screen_url`,`buttons`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChurchConfig value) {
        // A null uid is bound as NULL so AUTOINCREMENT picks the id.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // Every text column is declared NOT NULL, so a null field such as name reaches its NULL
        // branch and makes the insert fail with a constraint error.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.churchId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.churchId);
        }
        // The timestamp is a primitive and is bound without a null check.
        stmt.bindLong(4, value.getTimestamp());
        if (value.topBarBg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.topBarBg);
        }
        if (value.bottomBarBg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bottomBarBg);
        }
        // splashScreenUrlAsJSon is written to the splash_screen_url column and buttonsAsJSonString
        // to buttons; reads below map them back the same way.
        if (value.splashScreenUrlAsJSon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.splashScreenUrlAsJSon);
        }
        if (value.buttonsAsJSonString == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.buttonsAsJSonString);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM config";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(ChurchConfig... config) {
    // A failure on any config skips setTransactionSuccessful, so endTransaction rolls back every
    // row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChurchConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<ChurchConfig> getChurchConfig() {
    // LIMIT 1 without ORDER BY returns one row. If several configs are stored, which one comes
    // back is not fixed by this query.
    final String _sql = "SELECT * FROM config LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, on the subscriber's thread. The pooled statement is
    // released only in finalize.
    return Single.fromCallable(new Callable<ChurchConfig>() {
      @Override
      public ChurchConfig call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfChurchId = _cursor.getColumnIndexOrThrow("church_id");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfTopBarBg = _cursor.getColumnIndexOrThrow("top_bar_bg");
          final int _cursorIndexOfBottomBarBg = _cursor.getColumnIndexOrThrow("bottom_bar_bg");
          final int _cursorIndexOfSplashScreenUrlAsJSon = _cursor.getColumnIndexOrThrow("splash_screen_url");
          final int _cursorIndexOfButtonsAsJSonString = _cursor.getColumnIndexOrThrow("buttons");
          final ChurchConfig _result;
          // moveToFirst is false on an empty table, which leaves the result null.
          if(_cursor.moveToFirst()) {
            _result = new ChurchConfig();
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              // A non-null _id is read as an int and boxed into the Integer uid.
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.name = _tmpName;
            final String _tmpChurchId;
            _tmpChurchId = _cursor.getString(_cursorIndexOfChurchId);
            _result.churchId = _tmpChurchId;
            final long _tmpTimestamp;
            // The timestamp column is read as a long to match the setter's type.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpTopBarBg;
            _tmpTopBarBg = _cursor.getString(_cursorIndexOfTopBarBg);
            _result.topBarBg = _tmpTopBarBg;
            final String _tmpBottomBarBg;
            _tmpBottomBarBg = _cursor.getString(_cursorIndexOfBottomBarBg);
            _result.bottomBarBg = _tmpBottomBarBg;
            final String _tmpSplashScreenUrlAsJSon;
            _tmpSplashScreenUrlAsJSon = _cursor.getString(_cursorIndexOfSplashScreenUrlAsJSon);
            _result.splashScreenUrlAsJSon = _tmpSplashScreenUrlAsJSon;
            final String _tmpButtonsAsJSonString;
            _tmpButtonsAsJSonString = _cursor.getString(_cursorIndexOfButtonsAsJSonString);
            _result.buttonsAsJSonString = _tmpButtonsAsJSonString;
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so an empty table is reported as an
          // EmptyResultSetException through onError. Subscribers must handle that error for the
          // first launch with no stored config.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the empty-result exception is thrown.
          _cursor.close();
        }
      }

      // Returns the pooled query statement once the callable is garbage collected, since any
      // number of subscriptions may reuse it before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
