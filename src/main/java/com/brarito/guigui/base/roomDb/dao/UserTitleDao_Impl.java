/*
 * Implements UserTitleDao against a RoomDatabase. The constructor builds two statement adapters:
 * one binds TitleBean fields to an insert, the other binds the id to a delete. Each write method
 * wraps its adapter call in a transaction that is marked successful only if the call returns
 * without throwing. Each read method runs its query through DBUtil, turns every cursor row into a
 * new TitleBean, and closes the cursor in a finally block. Every method first asserts that the
 * caller is not inside a suspending transaction.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.bussinessModel.bean.TitleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserTitleDao_Impl extends UserTitleDao {
  /**
   * Database handle shared by every method for queries and transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TitleBean> __insertionAdapterOfTitleBean;

  private final EntityDeletionOrUpdateAdapter<TitleBean> __deletionAdapterOfTitleBean;

  public UserTitleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTitleBean = new EntityInsertionAdapter<TitleBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is overwritten instead of raising
        // a constraint error.
        return "INSERT OR REPLACE INTO `TitleBean` (`id`,`userId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleBean entity) {
        // Placeholders are 1-based and follow the column order in createQuery. A null id binds SQL
        // NULL rather than a number.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getTitle());
      }
    };
    this.__deletionAdapterOfTitleBean = new EntityDeletionOrUpdateAdapter<TitleBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched, so the other fields of the entity passed in play no part in
        // which row is removed.
        return "DELETE FROM `TitleBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TitleBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  /**
   * Maps one row for doFindAll's arbitrary queries. getColumnIndex returns -1 for a column absent
   * from the projection, and that field is then left at the TitleBean default instead of failing.
   */
  private TitleBean __entityCursorConverter_comByetGuiguiBussinessModelBeanTitleBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final TitleBean _entity = new TitleBean();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfUserId != -1) {
      final int _tmpUserId;
      _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All TitleBean columns map to plain SQLite types, so no type converters are listed.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Reads the first column of the first row. If the query yields no rows, the result is 0.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the passed query as a read. The first column of the first row is returned, or 0 when no
    // row comes back.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<TitleBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count. Rows are appended in cursor order.
      final List<TitleBean> _resultList = new ArrayList<TitleBean>(cursor.getCount());
      while (cursor.moveToNext()) {
        final TitleBean _item;
        _item = __entityCursorConverter_comByetGuiguiBussinessModelBeanTitleBean(cursor);
        _resultList.add(_item);
      }
      return _resultList;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TitleBean> dataList) {
    // The whole batch shares one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTitleBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TitleBean> queryByUserId(final int userId) {
    final String _sql = "select * from TitleBean where userId = ?";
    // The statement is taken from Room's pool with one argument slot. The finally block releases
    // it back after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The SQL is a fixed select *, so getColumnIndexOrThrow is used. A missing column throws
      // here, unlike in the lenient converter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<TitleBean> _result = new ArrayList<TitleBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TitleBean _item;
        final Long _tmpId;
        // Checking isNull first keeps a NULL id as null instead of the 0 that getLong would
        // return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item = new TitleBean();
        _item.setId(_tmpId);
        _item.setUserId(_tmpUserId);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final TitleBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has that id.
      final int _result = __deletionAdapterOfTitleBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TitleBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the inserted or replaced row.
      final long _result = __insertionAdapterOfTitleBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TitleBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted inside the one transaction, and no count is returned.
      __deletionAdapterOfTitleBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
