/*
 * Room implementation of GoodsShowDao that writes and reads GoodsShowItemBean rows in the
 * GoodsShowItemBean table. The constructor builds an insert-or-replace adapter that binds seven
 * columns and a delete adapter keyed on id. Insert, insertAll and delete run those adapters inside
 * a transaction. Count, doDeleteAll and doFindAll read caller-built queries through a cursor
 * closed in a finally block. The goodsShowInfoBeanList property lives in a single string column:
 * the shared converter field turns the list into that string on insert and back into a list in
 * cursorToGoodsShowItemBean.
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

import com.brarito.guigui.common.bean.GoodsShowItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoodsShowDao_Impl extends GoodsShowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoodsShowItemBean> __insertionAdapterOfGoodsShowItemBean;

  /**
   * One converter instance serves both directions and all rows; it is created here, which is why
   * getRequiredConverters stays empty.
   */
  private final GoodsShowItemBean.GoodsShowInfoBeanConverter __goodsShowInfoBeanConverter = new GoodsShowItemBean.GoodsShowInfoBeanConverter();

  private final EntityDeletionOrUpdateAdapter<GoodsShowItemBean> __deletionAdapterOfGoodsShowItemBean;

  public GoodsShowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsShowItemBean = new EntityInsertionAdapter<GoodsShowItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound as given, with no nullif. A null id goes in as NULL, which for an
        // integer primary key makes SQLite assign the next key, while a non-null id replaces any
        // row already holding it.
        return "INSERT OR REPLACE INTO `GoodsShowItemBean` (`id`,`goodsId`,`goodsType`,`goodsGrade`,`goodsIoc`,`goodsName`,`goodsShowInfoBeanList`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoodsShowItemBean value) {
        // id is a nullable Long, so it is checked before bindLong, which takes a primitive long;
        // unboxing a null would throw NullPointerException.
        final Long _tmpId = value.id;
        if (_tmpId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmpId);
        }
        stmt.bindLong(2, value.getGoodsId());
        stmt.bindLong(3, value.getGoodsType());
        stmt.bindLong(4, value.getGoodsGrade());
        stmt.bindString(5, value.getGoodsIoc());
        stmt.bindString(6, value.getGoodsName());
        // The converter serializes the list into the one string stored in column 7.
        stmt.bindString(7, __goodsShowInfoBeanConverter.convertToDatabaseValue(value.getGoodsShowInfoBeanList()));
      }
    };
    this.__deletionAdapterOfGoodsShowItemBean = new EntityDeletionOrUpdateAdapter<GoodsShowItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `GoodsShowItemBean` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoodsShowItemBean value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, deleting an item without
        // an id removes nothing and returns 0.
        final Long _tmpId = value.id;
        if (_tmpId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmpId);
        }
      }
    };
  }

  @Override
  public long insert(final GoodsShowItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGoodsShowItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GoodsShowItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so an exception leaves none of them written; the ids come
      // back in list order.
      final List<Long> _result = __insertionAdapterOfGoodsShowItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GoodsShowItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when none had this id.
      final int _total = __deletionAdapterOfGoodsShowItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first column of the first row of the caller's query, or 0 when the query yields no
   * rows.
   */
  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  /**
   * Same cursor read as count: the result is whatever integer the query selects first, or 0 when
   * there are no rows.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  /**
   * No rows give an empty list; each row is built by cursorToGoodsShowItemBean in cursor order.
   */
  @Override
  public List<GoodsShowItemBean> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<GoodsShowItemBean> _result = new ArrayList<GoodsShowItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsShowItemBean _item = cursorToGoodsShowItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Any column the query did not select has index -1 and is skipped, so that property keeps the
   * new bean's own starting value.
   */
  private GoodsShowItemBean cursorToGoodsShowItemBean(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndex(cursor, "goodsGrade");
    final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndex(cursor, "goodsIoc");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsShowInfoBeanList = CursorUtil.getColumnIndex(cursor, "goodsShowInfoBeanList");
    final GoodsShowItemBean _item = new GoodsShowItemBean();
    if (_cursorIndexOfId != -1) {
      // isNull keeps a NULL id as null instead of reading it as a number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _item.id = null;
      } else {
        _item.id = cursor.getLong(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _item.setGoodsId(_tmpGoodsId);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final int _tmpGoodsType;
      _tmpGoodsType = cursor.getInt(_cursorIndexOfGoodsType);
      _item.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfGoodsGrade != -1) {
      final int _tmpGoodsGrade;
      _tmpGoodsGrade = cursor.getInt(_cursorIndexOfGoodsGrade);
      _item.setGoodsGrade(_tmpGoodsGrade);
    }
    if (_cursorIndexOfGoodsIoc != -1) {
      final String _tmpGoodsIoc;
      _tmpGoodsIoc = cursor.getString(_cursorIndexOfGoodsIoc);
      _item.setGoodsIoc(_tmpGoodsIoc);
    }
    if (_cursorIndexOfGoodsName != -1) {
      final String _tmpGoodsName;
      _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      _item.setGoodsName(_tmpGoodsName);
    }
    if (_cursorIndexOfGoodsShowInfoBeanList != -1) {
      final String _tmp;
      // The stored string goes through the converter to rebuild the list; what a NULL column turns
      // into depends on convertToEntityProperty.
      _tmp = cursor.getString(_cursorIndexOfGoodsShowInfoBeanList);
      _item.setGoodsShowInfoBeanList(__goodsShowInfoBeanConverter.convertToEntityProperty(_tmp));
    }
    return _item;
  }

  /**
   * Empty because the converter this class uses is built by the class itself, so none has to be
   * supplied.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
