/*
 * Stores BottomBarIcon rows in the icons table of one RoomDatabase. An insertion adapter binds
 * each icon's _id, position and icon bytes. A shared DELETE statement clears the table, and getAll
 * wraps a SELECT in an RxJava Single. Writes run inside a transaction on the calling thread; the
 * read runs only when the Single is subscribed.
 */
package com.zalnetra.bulletinplusandroid.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class BottomBarIconDao_Impl implements BottomBarIconDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT means a row whose _id already exists throws a constraint error instead of
  // replacing the row.
  private final EntityInsertionAdapter __insertionAdapterOfBottomBarIcon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BottomBarIconDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBottomBarIcon = new EntityInsertionAdapter<BottomBarIcon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `icons`(`_id`,`position`,`icon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BottomBarIcon value) {
        // A null uid is bound as NULL, so SQLite's AUTOINCREMENT on _id assigns the next id.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        stmt.bindLong(2, value.getPosition());
        // The schema declares icon NOT NULL, so an icon with null bytes reaches this branch and
        // fails the insert with a constraint error.
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.icon);
        }
      }
    };
    // One compiled statement is reused across calls: acquire hands it out and release returns it,
    // so each acquire needs a matching release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM icons";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(BottomBarIcon... icons) {
    // If any icon fails, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch. For example, with three icons and a failure on the second, none are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBottomBarIcon.insert(icons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it goes back for reuse even when
      // the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<BottomBarIcon>> getAll() {
    final String _sql = "SELECT * FROM icons";
    // The query is acquired now with zero bind arguments. It is released only in finalize below,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query again on the subscriber's thread. Subscribing on the main
    // thread puts database work there.
    return Single.fromCallable(new Callable<List<BottomBarIcon>>() {
      @Override
      public List<BottomBarIcon> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          // An empty table yields an empty list rather than an error.
          final List<BottomBarIcon> _result = new ArrayList<BottomBarIcon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BottomBarIcon _item;
            _item = new BottomBarIcon();
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final byte[] _tmpIcon;
            _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
            _item.icon = _tmpIcon;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query statement once the callable is garbage collected, since it may be
      // run by any number of subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
