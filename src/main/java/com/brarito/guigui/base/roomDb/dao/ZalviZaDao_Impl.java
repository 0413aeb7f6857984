/*
 * Persists ZalviZaItemBean rows through Room, with writes going through an upsert adapter and an
 * id-keyed delete adapter, each run inside a transaction. Reads copy the rows of caller-built
 * queries into new beans with a mapper that skips columns the query did not select. The converter
 * field is used in both directions: the insertion adapter binds column 2 from it, and the row
 * mapper rebuilds the list with it. Whatever convertToDatabaseValue writes must therefore be
 * readable by convertToEntityProperty. Cursors are closed in finally blocks.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.ZalviZaItemBean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room DAO for ZalviZaItemBean; id is a nullable Long and childrenList is stored as text via
 * ZalviZaConverter.
 */
public final class ZalviZaDao_Impl extends ZalviZaDao {
  /**
   * The database used by every method and by both adapters.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZalviZaItemBean> __insertionAdapterOfZalviZaItemBean;

  private final EntityDeletionOrUpdateAdapter<ZalviZaItemBean> __deletionAdapterOfZalviZaItemBean;

  /**
   * One converter per DAO instance, created with the DAO and shared by the insertion adapter and
   * the row mapper.
   */
  private final ZalviZaItemBean.ZalviZaConverter __zalviZaConverter = new ZalviZaItemBean.ZalviZaConverter();

  public ZalviZaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZalviZaItemBean = new EntityInsertionAdapter<ZalviZaItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ZalviZaItemBean` (`id`,`childrenList`,`dataId`,`labelName`,`labelType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ZalviZaItemBean value) {
        // A null id is bound as SQL NULL. Passing it to bindLong would unbox a null Long and throw
        // NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        final String _tmp;
        // The list becomes one string before binding, fetched through the static accessor below
        // rather than the field directly.
        _tmp = ZalviZaDao_Impl.getZalviZaConverter(ZalviZaDao_Impl.this).convertToDatabaseValue(value.childrenList);
        stmt.bindString(2, _tmp);
        // dataId and labelType are bound with bindLong as integers; labelName is bound as text.
        stmt.bindLong(3, value.dataId);
        stmt.bindString(4, value.labelName);
        stmt.bindLong(5, value.labelType);
      }
    };
    this.__deletionAdapterOfZalviZaItemBean = new EntityDeletionOrUpdateAdapter<ZalviZaItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ZalviZaItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ZalviZaItemBean value) {
        // With a null id the statement becomes WHERE id = NULL, which SQL never treats as true, so
        // such a bean deletes no row and handle returns 0.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ZalviZaItemBean __entityCursorConverter_comByetGuiguiCommonBeanZalviZaItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfChildrenList = CursorUtil.getColumnIndex(cursor, "childrenList");
    final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(cursor, "dataId");
    final int _cursorIndexOfLabelName = CursorUtil.getColumnIndex(cursor, "labelName");
    final int _cursorIndexOfLabelType = CursorUtil.getColumnIndex(cursor, "labelType");
    final ZalviZaItemBean _entity = new ZalviZaItemBean();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // isNull is checked first so that a NULL id in the row stays null on the bean instead of
      // becoming a number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfChildrenList != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfChildrenList);
      // The column's raw text is handed to the converter, which rebuilds the list. The field is
      // left unset when the query did not select childrenList.
      _entity.childrenList = __zalviZaConverter.convertToEntityProperty(_tmp);
    }
    if (_cursorIndexOfDataId != -1) {
      final int _tmpDataId;
      // Read with getInt and, unlike id, with no null check.
      _tmpDataId = cursor.getInt(_cursorIndexOfDataId);
      _entity.dataId = _tmpDataId;
    }
    if (_cursorIndexOfLabelName != -1) {
      final String _tmpLabelName;
      _tmpLabelName = cursor.getString(_cursorIndexOfLabelName);
      _entity.labelName = _tmpLabelName;
    }
    if (_cursorIndexOfLabelType != -1) {
      final int _tmpLabelType;
      _tmpLabelType = cursor.getInt(_cursorIndexOfLabelType);
      _entity.labelType = _tmpLabelType;
    }
    return _entity;
  }

  // Gives the insertion adapter access to the private converter.
  public static ZalviZaItemBean.ZalviZaConverter getZalviZaConverter(
      ZalviZaDao_Impl _this) {
    return _this.__zalviZaConverter;
  }

  @Override
  public List<Long> insertAll(final List<? extends ZalviZaItemBean> data) {
    // Rejects the call when made inside a coroutine-suspending transaction, since this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order; the batch is all-or-nothing because of the surrounding
      // transaction.
      final List<Long> _result = __insertionAdapterOfZalviZaItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Column 0 of the first row is the result, or 0 when the query yields no rows.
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
  public List<ZalviZaItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; a query with no rows returns an empty list, not null.
      final List<ZalviZaItemBean> _result = new ArrayList<ZalviZaItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZalviZaItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanZalviZaItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(final ZalviZaItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed.
      final int _total = __deletionAdapterOfZalviZaItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row of the caller's query as an int, or 0 when it
      // yields no rows.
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
  public long insert(final ZalviZaItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfZalviZaItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
