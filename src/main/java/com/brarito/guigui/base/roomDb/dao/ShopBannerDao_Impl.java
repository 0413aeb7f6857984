/*
 * Stores and loads ShopBannerItemBean rows for ShopBannerDao. Six columns are written by an
 * insert-or-replace adapter and removed by an id-matching delete adapter, each write in its own
 * transaction. Raw queries given to count, doDeleteAll and doFindAll run through a cursor.
 * doFindAll turns each row into a bean with a converter that fills only the columns the query
 * returned.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.ShopBannerItemBean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopBannerDao_Impl extends ShopBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopBannerItemBean> __insertionAdapterOfShopBannerItemBean;

  private final EntityDeletionOrUpdateAdapter<ShopBannerItemBean> __deletionAdapterOfShopBannerItemBean;

  public ShopBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopBannerItemBean = new EntityInsertionAdapter<ShopBannerItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes writing a banner whose key matches an existing row overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ShopBannerItemBean` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ShopBannerItemBean value) {
        // Parameters 1 to 6 follow the column order in the INSERT above; reordering one side
        // without the other would store values in the wrong columns.
        stmt.bindString(1, value.id);
        stmt.bindLong(2, value.index);
        stmt.bindString(3, value.pic);
        stmt.bindLong(4, value.state);
        stmt.bindString(5, value.targetUrl);
        stmt.bindLong(6, value.time);
      }
    };
    this.__deletionAdapterOfShopBannerItemBean = new EntityDeletionOrUpdateAdapter<ShopBannerItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id picks the row to delete, so the bean's other fields have no effect.
        return "DELETE FROM `ShopBannerItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ShopBannerItemBean value) {
        stmt.bindString(1, value.id);
      }
    };
  }

  private ShopBannerItemBean __entityCursorConverter_comByetGuiguiCommonBeanShopBannerItemBean(
      @NonNull final Cursor cursor) {
    // A column missing from the query gives index -1 and leaves that field at the new bean's
    // default. For example, SELECT id, pic sets only id and pic.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final ShopBannerItemBean _entity;
    _entity = new com.brarito.guigui.common.bean.ShopBannerItemBean();
    if (_cursorIndexOfId != -1) {
      String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfIndex != -1) {
      _entity.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfPic != -1) {
      String _tmpPic;
      _tmpPic = cursor.getString(_cursorIndexOfPic);
      _entity.pic = _tmpPic;
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfTargetUrl != -1) {
      String _tmpTargetUrl;
      _tmpTargetUrl = cursor.getString(_cursorIndexOfTargetUrl);
      _entity.targetUrl = _tmpTargetUrl;
    }
    if (_cursorIndexOfTime != -1) {
      _entity.time = cursor.getInt(_cursorIndexOfTime);
    }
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
      // Returns the first cell of the first row, or 0 when the query returns nothing. For example,
      // COUNT(*) over four banners gives 4.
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
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same first-cell read as count, and 0 when the query yields no rows.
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
  public List<ShopBannerItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ShopBannerItemBean> _result;
      // The list is presized to the row count and filled in cursor order, so an empty result gives
      // an empty list, not null.
      _result = new ArrayList<ShopBannerItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShopBannerItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanShopBannerItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ShopBannerItemBean> data) {
    __db.assertNotSuspendingTransaction();
    // The batch runs in one transaction, so a failure partway rolls back every banner inserted
    // before it.
    __db.beginTransaction();
    try {
      // Gives one row id for each input banner, in input order.
      List<Long> _result = __insertionAdapterOfShopBannerItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ShopBannerItemBean data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the number of rows deleted, which is 0 when no row has this id.
      _total +=__deletionAdapterOfShopBannerItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ShopBannerItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfShopBannerItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
