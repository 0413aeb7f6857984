/*
 * Stores and reads FuncSwitchItemBean rows through a RoomDatabase. Two statement adapters, built
 * once in the constructor, write and delete rows. A cursor converter turns result rows back into
 * beans. Every blocking method first checks that it is not running inside a coroutine transaction.
 * The three writes each run in their own transaction, committed only after the adapter returns.
 * The reads run a caller-supplied SupportSQLiteQuery and close the cursor in finally.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.common.bean.FuncSwitchItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FuncSwitchDao_Impl extends FuncSwitchDao {
  private final RoomDatabase __db;

  // Reuses one INSERT OR REPLACE statement, so a row that clashes with an existing key or unique
  // constraint replaces the old row instead of failing.
  private final EntityInsertionAdapter<FuncSwitchItemBean> __insertionAdapterOfFuncSwitchItemBean;

  // Matches rows by id alone; no other column of the bean affects which row is deleted.
  private final EntityDeletionOrUpdateAdapter<FuncSwitchItemBean> __deletionAdapterOfFuncSwitchItemBean;

  public FuncSwitchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFuncSwitchItemBean = new EntityInsertionAdapter<FuncSwitchItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FuncSwitchItemBean` (`id`,`key`,`state`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FuncSwitchItemBean entity) {
        // Parameter indexes start at 1 and follow the order of the ? marks in createQuery; a null
        // id is bound as SQL NULL.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindString(2, entity.key);
        statement.bindLong(3, entity.state);
      }
    };
    this.__deletionAdapterOfFuncSwitchItemBean = new EntityDeletionOrUpdateAdapter<FuncSwitchItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FuncSwitchItemBean` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FuncSwitchItemBean entity) {
        // A null id makes the statement `id = NULL`, which matches no row in SQL, so delete then
        // returns 0.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  // Looks up each column by name and skips any the cursor lacks (index -1). A projection such as
  // SELECT id, key therefore leaves state at whatever new FuncSwitchItemBean() sets.
  private FuncSwitchItemBean __entityCursorConverter_comByetGuiguiCommonBeanFuncSwitchItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final FuncSwitchItemBean _entity = new FuncSwitchItemBean();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        final long _tmpId = cursor.getLong(_cursorIndexOfId);
        _entity.id = _tmpId;
      }
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      _tmpKey = cursor.getString(_cursorIndexOfKey);
      _entity.key = _tmpKey;
    }
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _entity.state = _tmpState;
    }
    return _entity;
  }

  // This DAO declares no separate converter classes, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    // Throws if called from a suspending transaction, where this blocking query must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row, or 0 when no row comes back; SELECT COUNT(*) yields one
      // row holding the count.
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
  public int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Same single-int read as count: first column of the first row, else 0.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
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
  public List<FuncSwitchItemBean> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list is presized to the cursor's row count, and each row is built by the name-based
      // converter.
      final List<FuncSwitchItemBean> _result = new ArrayList<FuncSwitchItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FuncSwitchItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanFuncSwitchItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends FuncSwitchItemBean> data) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row; otherwise the returned row ids follow the
    // input order.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFuncSwitchItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final FuncSwitchItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, 0 when no row has that id.
      final int _total = __deletionAdapterOfFuncSwitchItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FuncSwitchItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfFuncSwitchItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
