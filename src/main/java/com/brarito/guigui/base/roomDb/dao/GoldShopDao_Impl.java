/*
 * Room implementation of GoldShopDao that stores GoldShopItem rows in the GoldShopItem table of
 * the given RoomDatabase. The constructor builds two statement adapters once, and they carry the
 * write paths. The insert adapter binds all nineteen columns into an insert-or-replace, and the
 * delete adapter binds only id. Insert, insertAll and delete each wrap their adapter call in a
 * database transaction. Query, count, doDeleteAll and doFindAll read through a cursor that is
 * closed in a finally block. Rows become GoldShopItem objects either inline in query or, for
 * caller-built queries, through cursorToGoldShopItem.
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

import com.brarito.guigui.common.bean.GoldShopItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoldShopDao_Impl extends GoldShopDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds one GoldShopItem per execution into the insert-or-replace statement; it is built once
   * and reused for every insert.
   */
  private final EntityInsertionAdapter<GoldShopItem> __insertionAdapterOfGoldShopItem;

  /**
   * Deletes by id only and returns the number of rows it removed.
   */
  private final EntityDeletionOrUpdateAdapter<GoldShopItem> __deletionAdapterOfGoldShopItem;

  public GoldShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldShopItem = new EntityInsertionAdapter<GoldShopItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key is deleted and replaced
        // rather than the insert failing. nullif(?, 0) sends an id of 0 as NULL, which lets SQLite
        // pick the integer key instead of storing 0. For example, id 0 is written as NULL and gets
        // a new key, while id 7 is written as 7 and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `GoldShopItem` (`id`,`consumeGoodsId`,`consumeGoodsNum`,`consumeGoodsType`,`goodsEndTime`,`goodsExpireTime`,`goodsGif`,`goodsGrade`,`goodsId`,`goodsName`,`goodsPic`,`goodsShopId`,`goodsStartTime`,`goodsSvg`,`goodsType`,`goodsUpState`,`labelId`,`sortNum`,`vipLevel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoldShopItem value) {
        // Parameter positions 1 to 19 must follow the column list in the query string exactly, so
        // a column added to one must be added to the other at the same position.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getConsumeGoodsId());
        stmt.bindLong(3, value.getConsumeGoodsNum());
        stmt.bindLong(4, value.getConsumeGoodsType());
        stmt.bindLong(5, value.getGoodsEndTime());
        stmt.bindLong(6, value.getGoodsExpireTime());
        stmt.bindString(7, value.getGoodsGif());
        stmt.bindLong(8, value.getGoodsGrade());
        stmt.bindLong(9, value.getGoodsId());
        stmt.bindString(10, value.getGoodsName());
        stmt.bindString(11, value.getGoodsPic());
        stmt.bindLong(12, value.getGoodsShopId());
        stmt.bindLong(13, value.getGoodsStartTime());
        stmt.bindString(14, value.getGoodsSvg());
        stmt.bindLong(15, value.getGoodsType());
        stmt.bindLong(16, value.getGoodsUpState());
        stmt.bindString(17, value.getLabelId());
        stmt.bindLong(18, value.getSortNum());
        stmt.bindLong(19, value.getVipLevel());
      }
    };
    this.__deletionAdapterOfGoldShopItem = new EntityDeletionOrUpdateAdapter<GoldShopItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only id is matched, so the other fields of the passed item play no part in which row is
        // removed.
        return "DELETE FROM `GoldShopItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoldShopItem value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(final GoldShopItem data) {
    // Fails at once if this thread is inside a suspending (coroutine) transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally, so an exception
    // leaves the transaction unmarked and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was inserted or that replaced an old one.
      final long _result = __insertionAdapterOfGoldShopItem.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GoldShopItem> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every item is written or, on an
      // exception, none is; the ids come back in the list's order.
      final List<Long> _result = __insertionAdapterOfGoldShopItem.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GoldShopItem query(final int goodsId) {
    // limit 1 means that when several rows share a goodsId, only the first row the database
    // returns is used.
    final String _sql = "select * from GoldShopItem where goodsId = ? limit 1";
    // Takes a pooled query object sized for one argument; it is released in the finally block
    // below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsId);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make this method throw if the result lacks any expected column, unlike
      // cursorToGoldShopItem, which skips missing ones.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConsumeGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumeGoodsId");
      final int _cursorIndexOfConsumeGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "consumeGoodsNum");
      final int _cursorIndexOfConsumeGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "consumeGoodsType");
      final int _cursorIndexOfGoodsEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsEndTime");
      final int _cursorIndexOfGoodsExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsExpireTime");
      final int _cursorIndexOfGoodsGif = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsGif");
      final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsGrade");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsPic");
      final int _cursorIndexOfGoodsShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsShopId");
      final int _cursorIndexOfGoodsStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsStartTime");
      final int _cursorIndexOfGoodsSvg = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsSvg");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsUpState = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsUpState");
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "labelId");
      final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final GoldShopItem _result;
      // No matching row gives null rather than an empty item, so callers must check for null when
      // the goodsId is unknown.
      if (_cursor.moveToFirst()) {
        _result = new GoldShopItem();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.setConsumeGoodsId(_cursor.getInt(_cursorIndexOfConsumeGoodsId));
        _result.setConsumeGoodsNum(_cursor.getInt(_cursorIndexOfConsumeGoodsNum));
        _result.setConsumeGoodsType(_cursor.getInt(_cursorIndexOfConsumeGoodsType));
        _result.setGoodsEndTime(_cursor.getLong(_cursorIndexOfGoodsEndTime));
        _result.setGoodsExpireTime(_cursor.getLong(_cursorIndexOfGoodsExpireTime));
        _result.setGoodsGif(_cursor.getString(_cursorIndexOfGoodsGif));
        _result.setGoodsGrade(_cursor.getInt(_cursorIndexOfGoodsGrade));
        _result.setGoodsId(_cursor.getInt(_cursorIndexOfGoodsId));
        _result.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        _result.setGoodsPic(_cursor.getString(_cursorIndexOfGoodsPic));
        _result.setGoodsShopId(_cursor.getInt(_cursorIndexOfGoodsShopId));
        _result.setGoodsStartTime(_cursor.getLong(_cursorIndexOfGoodsStartTime));
        _result.setGoodsSvg(_cursor.getString(_cursorIndexOfGoodsSvg));
        _result.setGoodsType(_cursor.getInt(_cursorIndexOfGoodsType));
        _result.setGoodsUpState(_cursor.getInt(_cursorIndexOfGoodsUpState));
        _result.setLabelId(_cursor.getString(_cursorIndexOfLabelId));
        _result.setSortNum(_cursor.getInt(_cursorIndexOfSortNum));
        _result.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the return path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final GoldShopItem data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the delete removed, which is 0 when no row has this id.
      final int _total = __deletionAdapterOfGoldShopItem.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and returns the integer in the first column of its first row, or 0
   * when the query yields no rows. For example, SELECT COUNT(*) over a table of three rows gives
   * 3.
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
   * Runs the caller's statement through a cursor and reports the first column of its first row, or
   * 0 when there is none. The number is whatever the query itself selects, not a count of rows
   * that were changed.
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
   * Maps every row of the caller's query to a GoldShopItem in cursor order; a query with no rows
   * gives an empty list, not null.
   */
  @Override
  public List<GoldShopItem> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // getCount sizes the list to the row count up front.
      final List<GoldShopItem> _result = new ArrayList<GoldShopItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldShopItem _item = cursorToGoldShopItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column indexes are looked up again for each row. Any column the query did not select comes
   * back as -1 and is skipped, so that field keeps whatever value a new GoldShopItem starts with.
   * For example, a query selecting only goodsId and goodsName yields items with just those two
   * fields set.
   */
  private GoldShopItem cursorToGoldShopItem(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfConsumeGoodsId = CursorUtil.getColumnIndex(cursor, "consumeGoodsId");
    final int _cursorIndexOfConsumeGoodsNum = CursorUtil.getColumnIndex(cursor, "consumeGoodsNum");
    final int _cursorIndexOfConsumeGoodsType = CursorUtil.getColumnIndex(cursor, "consumeGoodsType");
    final int _cursorIndexOfGoodsEndTime = CursorUtil.getColumnIndex(cursor, "goodsEndTime");
    final int _cursorIndexOfGoodsExpireTime = CursorUtil.getColumnIndex(cursor, "goodsExpireTime");
    final int _cursorIndexOfGoodsGif = CursorUtil.getColumnIndex(cursor, "goodsGif");
    final int _cursorIndexOfGoodsGrade = CursorUtil.getColumnIndex(cursor, "goodsGrade");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsPic = CursorUtil.getColumnIndex(cursor, "goodsPic");
    final int _cursorIndexOfGoodsShopId = CursorUtil.getColumnIndex(cursor, "goodsShopId");
    final int _cursorIndexOfGoodsStartTime = CursorUtil.getColumnIndex(cursor, "goodsStartTime");
    final int _cursorIndexOfGoodsSvg = CursorUtil.getColumnIndex(cursor, "goodsSvg");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfGoodsUpState = CursorUtil.getColumnIndex(cursor, "goodsUpState");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "labelId");
    final int _cursorIndexOfSortNum = CursorUtil.getColumnIndex(cursor, "sortNum");
    final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndex(cursor, "vipLevel");
    final GoldShopItem _item = new GoldShopItem();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.id = _tmpId;
    }
    if (_cursorIndexOfConsumeGoodsId != -1) {
      final int _tmpConsumeGoodsId;
      _tmpConsumeGoodsId = cursor.getInt(_cursorIndexOfConsumeGoodsId);
      _item.setConsumeGoodsId(_tmpConsumeGoodsId);
    }
    if (_cursorIndexOfConsumeGoodsNum != -1) {
      final int _tmpConsumeGoodsNum;
      _tmpConsumeGoodsNum = cursor.getInt(_cursorIndexOfConsumeGoodsNum);
      _item.setConsumeGoodsNum(_tmpConsumeGoodsNum);
    }
    if (_cursorIndexOfConsumeGoodsType != -1) {
      final int _tmpConsumeGoodsType;
      _tmpConsumeGoodsType = cursor.getInt(_cursorIndexOfConsumeGoodsType);
      _item.setConsumeGoodsType(_tmpConsumeGoodsType);
    }
    if (_cursorIndexOfGoodsEndTime != -1) {
      final long _tmpGoodsEndTime;
      _tmpGoodsEndTime = cursor.getLong(_cursorIndexOfGoodsEndTime);
      _item.setGoodsEndTime(_tmpGoodsEndTime);
    }
    if (_cursorIndexOfGoodsExpireTime != -1) {
      final long _tmpGoodsExpireTime;
      _tmpGoodsExpireTime = cursor.getLong(_cursorIndexOfGoodsExpireTime);
      _item.setGoodsExpireTime(_tmpGoodsExpireTime);
    }
    if (_cursorIndexOfGoodsGif != -1) {
      final String _tmpGoodsGif;
      _tmpGoodsGif = cursor.getString(_cursorIndexOfGoodsGif);
      _item.setGoodsGif(_tmpGoodsGif);
    }
    if (_cursorIndexOfGoodsGrade != -1) {
      final int _tmpGoodsGrade;
      _tmpGoodsGrade = cursor.getInt(_cursorIndexOfGoodsGrade);
      _item.setGoodsGrade(_tmpGoodsGrade);
    }
    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _item.setGoodsId(_tmpGoodsId);
    }
    if (_cursorIndexOfGoodsName != -1) {
      final String _tmpGoodsName;
      _tmpGoodsName = cursor.getString(_cursorIndexOfGoodsName);
      _item.setGoodsName(_tmpGoodsName);
    }
    if (_cursorIndexOfGoodsPic != -1) {
      final String _tmpGoodsPic;
      _tmpGoodsPic = cursor.getString(_cursorIndexOfGoodsPic);
      _item.setGoodsPic(_tmpGoodsPic);
    }
    if (_cursorIndexOfGoodsShopId != -1) {
      final int _tmpGoodsShopId;
      _tmpGoodsShopId = cursor.getInt(_cursorIndexOfGoodsShopId);
      _item.setGoodsShopId(_tmpGoodsShopId);
    }
    if (_cursorIndexOfGoodsStartTime != -1) {
      final long _tmpGoodsStartTime;
      _tmpGoodsStartTime = cursor.getLong(_cursorIndexOfGoodsStartTime);
      _item.setGoodsStartTime(_tmpGoodsStartTime);
    }
    if (_cursorIndexOfGoodsSvg != -1) {
      final String _tmpGoodsSvg;
      _tmpGoodsSvg = cursor.getString(_cursorIndexOfGoodsSvg);
      _item.setGoodsSvg(_tmpGoodsSvg);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final int _tmpGoodsType;
      _tmpGoodsType = cursor.getInt(_cursorIndexOfGoodsType);
      _item.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfGoodsUpState != -1) {
      final int _tmpGoodsUpState;
      _tmpGoodsUpState = cursor.getInt(_cursorIndexOfGoodsUpState);
      _item.setGoodsUpState(_tmpGoodsUpState);
    }
    if (_cursorIndexOfLabelId != -1) {
      final String _tmpLabelId;
      _tmpLabelId = cursor.getString(_cursorIndexOfLabelId);
      _item.setLabelId(_tmpLabelId);
    }
    if (_cursorIndexOfSortNum != -1) {
      final int _tmpSortNum;
      _tmpSortNum = cursor.getInt(_cursorIndexOfSortNum);
      _item.setSortNum(_tmpSortNum);
    }
    if (_cursorIndexOfVipLevel != -1) {
      final int _tmpVipLevel;
      _tmpVipLevel = cursor.getInt(_cursorIndexOfVipLevel);
      _item.setVipLevel(_tmpVipLevel);
    }
    return _item;
  }

  /**
   * Empty because this DAO uses no type converter that has to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
