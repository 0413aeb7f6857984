/*
 * Stores and loads LocalSearchBean search-history rows, each holding only a Name value, for
 * SearchHistoryDao. Inserts overwrite a conflicting row. Deletes by bean or by name each run in
 * their own transaction, and raw queries are read back through a cursor. deleteByName reuses one
 * shared prepared statement, which is acquired and bound for each call and then released
 * afterwards.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.LocalSearchBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalSearchBean> __insertionAdapterOfLocalSearchBean;

  private final EntityDeletionOrUpdateAdapter<LocalSearchBean> __deletionAdapterOfLocalSearchBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSearchBean = new EntityInsertionAdapter<LocalSearchBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes writing a search term that conflicts with an existing row overwrite
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `LocalSearchBean` (`Name`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LocalSearchBean value) {
        stmt.bindString(1, value.Name);
      }
    };
    this.__deletionAdapterOfLocalSearchBean = new EntityDeletionOrUpdateAdapter<LocalSearchBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete matches on Name only, the single stored column.
        return "DELETE FROM `LocalSearchBean` WHERE `Name` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LocalSearchBean value) {
        stmt.bindString(1, value.Name);
      }
    };
    // One compiled DELETE is shared across deleteByName calls, so it is not prepared again each
    // time.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column is written in lower case here, but SQLite column names are case-insensitive,
        // so it matches the Name column.
        final String _query = "DELETE FROM LocalSearchBean where name = ?";
        return _query;
      }
    };
  }

  private LocalSearchBean __entityCursorConverter_comByetGuiguiCommonBeanLocalSearchBean(
      @NonNull final Cursor cursor) {
    // If the query leaves out the Name column, the bean is built with a null name, because the
    // constructor takes the value directly.
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "Name");
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final LocalSearchBean _entity;
    _entity = new com.brarito.guigui.common.bean.LocalSearchBean(_tmpName);
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first cell of the first row, or 0 for an empty result. For example, COUNT(*)
      // over three entries gives 3.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, and the outer finally gives it back through release
    // even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, name);
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded, so a name with no matching row is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same first-cell read as count, and 0 when the query returns no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<LocalSearchBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LocalSearchBean> _result;
      // The list is presized to the row count and filled in cursor order, so an empty result gives
      // an empty list.
      _result = new ArrayList<LocalSearchBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalSearchBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanLocalSearchBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends LocalSearchBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes in under one transaction, so a failure rolls back the whole batch; the ids
      // come back in input order.
      List<Long> _result = __insertionAdapterOfLocalSearchBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LocalSearchBean data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the count of deleted rows, which is 0 when no row has this Name.
      _total +=__deletionAdapterOfLocalSearchBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LocalSearchBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row that was written.
      long _result = __insertionAdapterOfLocalSearchBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
