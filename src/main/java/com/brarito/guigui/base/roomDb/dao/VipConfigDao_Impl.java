/*
 * Implements VipConfigDao on a RoomDatabase. The constructor builds an insert adapter and a delete
 * adapter, both keyed on a String id. The vip flag is written as 1 or 0, and any nonzero value
 * reads back as true. Writes run inside a transaction committed only if the adapter returns
 * normally. Reads copy each cursor row into a new bean and close the cursor in finally.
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

import com.brarito.guigui.common.bean.VipConifgItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VipConfigDao_Impl extends VipConfigDao {
  /**
   * Database handle shared by all queries and transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VipConifgItemBean> __insertionAdapterOfVipConifgItemBean;

  private final EntityDeletionOrUpdateAdapter<VipConifgItemBean> __deletionAdapterOfVipConifgItemBean;

  public VipConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipConifgItemBean = new EntityInsertionAdapter<VipConifgItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites the row with the same id rather than failing on the
        // conflict.
        return "INSERT OR REPLACE INTO `VipConifgItemBean` (`id`,`score`,`createTime`,`vipType`,`vip`,`scene`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipConifgItemBean entity) {
        // The id here is a String bound with bindString, with no null branch, unlike the numeric
        // ids in the sibling DAOs.
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.getScore());
        statement.bindLong(3, entity.getCreateTime());
        statement.bindLong(4, entity.getVipType());
        // The boolean vip flag is bound as 1 or 0, since SQLite stores it as an integer.
        final int _tmp = entity.isVip() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getScene());
      }
    };
    this.__deletionAdapterOfVipConifgItemBean = new EntityDeletionOrUpdateAdapter<VipConifgItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on the String id only.
        return "DELETE FROM `VipConifgItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipConifgItemBean entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  /**
   * Fills one bean from the current row for doFindAll. A column absent from the projection gives
   * index -1 and leaves that property at its default.
   */
  private VipConifgItemBean __entityCursorConverter_comByetGuiguiCommonBeanVipConifgItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfScore = CursorUtil.getColumnIndex(cursor, "score");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfVipType = CursorUtil.getColumnIndex(cursor, "vipType");
    final int _cursorIndexOfVip = CursorUtil.getColumnIndex(cursor, "vip");
    final int _cursorIndexOfScene = CursorUtil.getColumnIndex(cursor, "scene");
    final VipConifgItemBean _entity = new VipConifgItemBean();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfScore != -1) {
      final int _tmpScore;
      _tmpScore = cursor.getInt(_cursorIndexOfScore);
      _entity.setScore(_tmpScore);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      // createTime is read with getLong, so values beyond int range keep their full width.
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfVipType != -1) {
      final int _tmpVipType;
      _tmpVipType = cursor.getInt(_cursorIndexOfVipType);
      _entity.setVipType(_tmpVipType);
    }
    if (_cursorIndexOfVip != -1) {
      final boolean _tmpVip;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfVip);
      // Any nonzero stored value becomes true. For example, 1 or 5 gives true, and 0 gives false.
      _tmpVip = _tmp != 0;
      _entity.setVip(_tmpVip);
    }
    if (_cursorIndexOfScene != -1) {
      final int _tmpScene;
      _tmpScene = cursor.getInt(_cursorIndexOfScene);
      _entity.setScene(_tmpScene);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are plain SQLite types, so no converters are declared.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row, or 0 when the cursor is empty.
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
    // Runs the query as a read and returns the first column of the first row, or 0 if nothing
    // comes back.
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
  public List<VipConifgItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the row count and appended in cursor order.
      final List<VipConifgItemBean> _resultList = new ArrayList<VipConifgItemBean>(cursor.getCount());
      while (cursor.moveToNext()) {
        final VipConifgItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanVipConifgItemBean(cursor);
        _resultList.add(_item);
      }
      return _resultList;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipConifgItemBean> dataList) {
    // One transaction covers the whole list. If any insert throws, nothing from the batch is
    // committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipConifgItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final VipConifgItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, or 0 when no row has that id.
      final int _result = __deletionAdapterOfVipConifgItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final VipConifgItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfVipConifgItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
