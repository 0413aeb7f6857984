/*
 * Persists GiftCastItemBean rows through Room, storing both list fields as strings with a single
 * GiftCastItemDataConverter. Writes go through an INSERT OR REPLACE adapter or a delete-by-id
 * adapter, and each call runs in its own transaction. Reads come either from queries the caller
 * passes in (count, doDeleteAll, doFindAll) or from the fixed single-row query. Both read paths
 * decode the list columns with the same converter that encoded them, so its two directions must
 * stay in step.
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

import com.brarito.guigui.common.bean.GiftCastItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GiftCastDao_Impl extends GiftCastDao {
  private final RoomDatabase __db;

  /**
   * One instance serves both writing and reading: it turns each list field into the String stored
   * in its column and turns that String back into the field.
   */
  private final GiftCastItemBean.GiftCastItemDataConverter __giftCastItemDataConverter = new GiftCastItemBean.GiftCastItemDataConverter();

  private final EntityInsertionAdapter<GiftCastItemBean> __insertionAdapterOfGiftCastItemBean;

  private final EntityDeletionOrUpdateAdapter<GiftCastItemBean> __deletionAdapterOfGiftCastItemBean;

  public GiftCastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftCastItemBean = new EntityInsertionAdapter<GiftCastItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new bean gets a SQLite-chosen id when id is
        // an integer primary key. A nonzero id replaces the row that already has that id.
        return "INSERT OR REPLACE INTO `GiftCastItemBean` (`id`,`shopGiftCastList`,`packageGiftCastList`) VALUES (nullif(?, 0),?,?)";
      }

      // Both list fields are encoded before binding, so columns 2 and 3 hold the converter's
      // String output and not the lists themselves.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GiftCastItemBean value) {
        stmt.bindLong(1, value.id);
        final String _tmp = __giftCastItemDataConverter.convertToDatabaseValue(value.shopGiftCastList);
        stmt.bindString(2, _tmp);
        final String _tmp_1 = __giftCastItemDataConverter.convertToDatabaseValue(value.packageGiftCastList);
        stmt.bindString(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfGiftCastItemBean = new EntityDeletionOrUpdateAdapter<GiftCastItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id decides which row goes; the list contents of the passed bean are ignored.
        return "DELETE FROM `GiftCastItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GiftCastItemBean value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * The write commits only if setTransactionSuccessful is reached; an exception skips it, and
   * endTransaction rolls back.
   */
  @Override
  public long insert(final GiftCastItemBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGiftCastItemBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GiftCastItemBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is 0 when no row has this id.
      final int _total = __deletionAdapterOfGiftCastItemBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the first column of the first row as an int, or 0 when the cursor is empty.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Reads its result from the cursor the same way as count, with no transaction around it; a query
   * that yields no rows gives 0.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Uses the lenient converter, so rows from queries that select only some columns still map; list
   * fields stay at their defaults when their columns are not selected.
   */
  @Override
  public List<GiftCastItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GiftCastItemBean> _dataList = new ArrayList<GiftCastItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftCastItemBean _item= __entityCursorConverter_comByetGuiguiCommonBeanGiftCastItemBean(_cursor);
        _dataList.add(_item);
      }
      return _dataList;
    } finally {
      _cursor.close();
    }
  }

  /**
   * A single transaction covers the batch, so an exception part way leaves none of it written. The
   * returned ids match the input order.
   */
  @Override
  public List<Long> insertAll(final List<? extends GiftCastItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftCastItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * limit 1 caps the read at one row, and an empty table returns null. With several rows, the SQL
   * has no order by, so it does not fix which row comes back.
   */
  @Override
  public GiftCastItemBean query() {
    final String _sql = "select * from GiftCastItemBean limit 1";
    // Zero bound arguments; the statement still comes from Room's pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws at once if any of the three columns is missing from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopGiftCastList = CursorUtil.getColumnIndexOrThrow(_cursor, "shopGiftCastList");
      final int _cursorIndexOfPackageGiftCastList = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGiftCastList");
      final GiftCastItemBean _result;
      // moveToFirst is false only for an empty result, which is the null case.
      if(_cursor.moveToFirst()) {
        _result = new GiftCastItemBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfShopGiftCastList);
        _result.shopGiftCastList = __giftCastItemDataConverter.convertToEntityProperty(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPackageGiftCastList);
        _result.packageGiftCastList = __giftCastItemDataConverter.convertToEntityProperty(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters that must be supplied from outside this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the entity's field at its default.
  private GiftCastItemBean __entityCursorConverter_comByetGuiguiCommonBeanGiftCastItemBean(
      @NonNull final Cursor cursor) {
    // A -1 index from getColumnIndex marks a column the query did not select, and the matching
    // field is then left unset.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfShopGiftCastList = CursorUtil.getColumnIndex(cursor, "shopGiftCastList");
    final int _cursorIndexOfPackageGiftCastList = CursorUtil.getColumnIndex(cursor, "packageGiftCastList");
    final GiftCastItemBean _entity = new GiftCastItemBean();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfShopGiftCastList != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfShopGiftCastList);
      _entity.shopGiftCastList = __giftCastItemDataConverter.convertToEntityProperty(_tmp);
    }
    if (_cursorIndexOfPackageGiftCastList != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfPackageGiftCastList);
      _entity.packageGiftCastList = __giftCastItemDataConverter.convertToEntityProperty(_tmp_1);
    }
    return _entity;
  }
}
