/*
 * Persists RoomRollUpdateItem rows keyed by a String id, using a single RoomDatabase for every
 * call. The constructor prepares two adapters, an insert-or-replace and a delete by id, and each
 * write method wraps one adapter call in a transaction. The read methods run whatever
 * SupportSQLiteQuery they are handed. count and doDeleteAll read one int from the first row, and
 * doFindAll turns each row into an item through the private cursor converter.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.RoomRollUpdateItem;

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

public final class RoomRollUpdateDao_Impl extends RoomRollUpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomRollUpdateItem> __insertionAdapterOfRoomRollUpdateItem;

  private final EntityDeletionOrUpdateAdapter<RoomRollUpdateItem> __deletionAdapterOfRoomRollUpdateItem;

  public RoomRollUpdateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomRollUpdateItem = new EntityInsertionAdapter<RoomRollUpdateItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The String id is bound exactly as supplied, so the caller chooses the key. Inserting an
        // item whose id already exists replaces that row.
        return "INSERT OR REPLACE INTO `RoomRollUpdateItem` (`id`,`goodsIco`,`goodsName`,`goodsPosition`,`goodsWorth`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRollUpdateItem entity) {
        // Binding order follows the column list above: id, goodsIco and goodsName as strings, then
        // goodsPosition and goodsWorth as longs.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getGoodsIco());
        statement.bindString(3, entity.getGoodsName());
        statement.bindLong(4, entity.getGoodsPosition());
        statement.bindLong(5, entity.getGoodsWorth());
      }
    };
    this.__deletionAdapterOfRoomRollUpdateItem = new EntityDeletionOrUpdateAdapter<RoomRollUpdateItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on id alone, so an item whose id is not stored deletes nothing.
        return "DELETE FROM `RoomRollUpdateItem` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomRollUpdateItem entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters need to be supplied by the database, because every field is a plain string or
    // number.
    return Collections.emptyList();
  }

  /**
   * Fills one item from the current cursor row without moving the cursor. A column the query did
   * not select has index -1 and is skipped, so that field keeps the value the constructor set. For
   * example, selecting just id and goodsName fills only those two fields.
   */
  private RoomRollUpdateItem __entityCursorConverter_comByetGuiguiCommonBeanRoomRollUpdateItem(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsIco = CursorUtil.getColumnIndex(cursor, "goodsIco");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsPosition = CursorUtil.getColumnIndex(cursor, "goodsPosition");
    final int _cursorIndexOfGoodsWorth = CursorUtil.getColumnIndex(cursor, "goodsWorth");
    final RoomRollUpdateItem _entity = new RoomRollUpdateItem();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfGoodsIco != -1) {
      final String _tmpGoodsIco;
      _tmpGoodsIco = cursor.getString(_cursorIndexOfGoodsIco);
      _entity.setGoodsIco(_tmpGoodsIco);
    }
    if (_cursorIndexOfGoodsName != -1) {
      final String _tmpGoodsName;
      _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      _entity.setGoodsName(_tmpGoodsName);
    }
    if (_cursorIndexOfGoodsPosition != -1) {
      final int _tmpGoodsPosition;
      _tmpGoodsPosition = cursor.getInt(_cursorIndexOfGoodsPosition);
      _entity.setGoodsPosition(_tmpGoodsPosition);
    }
    if (_cursorIndexOfGoodsWorth != -1) {
      final int _tmpGoodsWorth;
      _tmpGoodsWorth = cursor.getInt(_cursorIndexOfGoodsWorth);
      _entity.setGoodsWorth(_tmpGoodsWorth);
    }
    return _entity;
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    // Guards against use from a coroutine that inherits a suspending transaction, since this call
    // blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The result is a single int from the first column of the first row; if there are no rows,
      // the result is 0.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Reads its result exactly as count does. What is deleted and what number comes back are both
    // set by the SQL the caller passes.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<RoomRollUpdateItem> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The list starts with capacity for the cursor's row count. The loop begins before the first
      // row, so each row is converted once, and no rows gives an empty list.
      final List<RoomRollUpdateItem> _result = new ArrayList<RoomRollUpdateItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomRollUpdateItem _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanRoomRollUpdateItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is released here even if converting a row throws.
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RoomRollUpdateItem> data) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch, so a failure partway through leaves none of the
    // items in data written.
    __db.beginTransaction();
    try {
      // The longs returned are SQLite row ids, one per item in input order; they are not the
      // items' String ids.
      final List<Long> _result = __insertionAdapterOfRoomRollUpdateItem.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomRollUpdateItem data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the count of rows removed, which is 0 when no row has that id.
      _total +=__deletionAdapterOfRoomRollUpdateItem.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomRollUpdateItem data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The long returned is the SQLite row id of the written row, not the item's String id.
      final long _result = __insertionAdapterOfRoomRollUpdateItem.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
