/*
 * Implements the gift-wall data access over a Room database. Two adapters are built once in the
 * constructor. They turn a GiftWallItemBean into bound SQL, one for insert-or-replace and one for
 * delete by id. The read methods run queries and map cursor rows back into beans. The three list
 * fields are stored as strings, and one shared list converter handles them in both directions.
 * Each write runs in its own transaction, and each read closes its cursor in a finally block, so a
 * failure midway still frees it.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.GiftWallItemBean;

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
import androidx.room.RoomSQLiteQuery;

public final class GiftWallDao_Impl extends GiftWallDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GiftWallItemBean> __insertionAdapterOfGiftWallItemBean;

  private final EntityDeletionOrUpdateAdapter<GiftWallItemBean> __deletionAdapterOfGiftWallItemBean;

  /**
   * One converter instance is shared by the insert binding and both row readers, so the string
   * written for a list is read back through the same conversion.
   */
  private final GiftWallItemBean.GiftWallListConverter __giftWallListConverter = new GiftWallItemBean.GiftWallListConverter();

  public GiftWallDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftWallItemBean = new EntityInsertionAdapter<GiftWallItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GiftWallItemBean` (`id`,`baseGiftList`,`notifyGiftList`,`highGiftList`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GiftWallItemBean entity) {
        // A null id is bound as SQL NULL; passing it to bindLong would unbox null and throw a
        // NullPointerException.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        // Positions 2 to 4 follow the column order of the INSERT statement above, and each list is
        // stored as the converter's string form.
        statement.bindString(2, __giftWallListConverter.convertToDatabaseValue(entity.baseGiftList));
        statement.bindString(3, __giftWallListConverter.convertToDatabaseValue(entity.notifyGiftList));
        statement.bindString(4, __giftWallListConverter.convertToDatabaseValue(entity.highGiftList));
      }
    };
    this.__deletionAdapterOfGiftWallItemBean = new EntityDeletionOrUpdateAdapter<GiftWallItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows match on id alone, so the other fields of the bean passed in play no part in the
        // delete.
        return "DELETE FROM `GiftWallItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GiftWallItemBean entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a bean deletes no
        // row and handle returns 0.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  /**
   * Returns the integer in the first column of the first row of the caller's query, or 0 when it
   * yields no rows; for example, a count query returning 7 gives 7.
   */
  @Override
  public int count(final SupportSQLiteQuery query) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int result;
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Reads a query result and does not execute a statement, so the returned number is whatever the
   * query's first cell holds, or 0 if there is no row.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int result;
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  /**
   * Maps every row of the caller's query into a bean; the list is presized from the row count, and
   * no rows gives an empty list, not null.
   */
  @Override
  public List<GiftWallItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GiftWallItemBean> result = new ArrayList<GiftWallItemBean>(cursor.getCount());
      while (cursor.moveToNext()) {
        final GiftWallItemBean _item;
        // The lenient mapper is used because an arbitrary query may select only some of the
        // columns.
        _item = __entityCursorConverter_comByetGuiguiCommonBeanGiftWallItemBean(cursor);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  /**
   * All rows go in one transaction, so an exception on any row rolls back the whole batch;
   * returned row ids follow the input order.
   */
  @Override
  public List<Long> insertAll(final List<? extends GiftWallItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftWallItemBean.insertAndReturnIdsList(dataList);
      // Reached only when insertion did not throw; endTransaction then commits, and otherwise it
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads at most one row and returns null for an empty table; missing any of the four columns
   * throws instead of leaving fields unset.
   */
  @Override
  public GiftWallItemBean query() {
    final String _sql = "select * from GiftWallItemBean limit 1";
    // Zero bind arguments, since the SQL has no placeholders; the pooled statement is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseGiftList = CursorUtil.getColumnIndexOrThrow(_cursor, "baseGiftList");
      final int _cursorIndexOfNotifyGiftList = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyGiftList");
      final int _cursorIndexOfHighGiftList = CursorUtil.getColumnIndexOrThrow(_cursor, "highGiftList");
      final GiftWallItemBean _result;
      if (_cursor.moveToFirst()) {
        _result = new GiftWallItemBean();
        final Long _tmpId;
        // Checking for NULL first keeps a missing id as null instead of whatever number getLong
        // would give.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final String _tmpBaseGiftList;
        _tmpBaseGiftList = _cursor.getString(_cursorIndexOfBaseGiftList);
        _result.baseGiftList = __giftWallListConverter.convertToEntityProperty(_tmpBaseGiftList);
        final String _tmpNotifyGiftList;
        _tmpNotifyGiftList = _cursor.getString(_cursorIndexOfNotifyGiftList);
        _result.notifyGiftList = __giftWallListConverter.convertToEntityProperty(_tmpNotifyGiftList);
        final String _tmpHighGiftList;
        _tmpHighGiftList = _cursor.getString(_cursorIndexOfHighGiftList);
        _result.highGiftList = __giftWallListConverter.convertToEntityProperty(_tmpHighGiftList);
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
   * Returns the number of rows removed, 0 when no row has the bean's id.
   */
  @Override
  public int delete(final GiftWallItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfGiftWallItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * INSERT OR REPLACE overwrites any row with the same id; the returned value is the row id of the
   * written row.
   */
  @Override
  public long insert(final GiftWallItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGiftWallItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills only the fields whose column exists in the result, since getColumnIndex returns -1
   * otherwise. For example, a query selecting only id sets id and leaves the three lists as the
   * no-argument constructor left them.
   */
  private GiftWallItemBean __entityCursorConverter_comByetGuiguiCommonBeanGiftWallItemBean(
      @NonNull final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfBaseGiftList = CursorUtil.getColumnIndex(cursor, "baseGiftList");
    final int columnIndexOfNotifyGiftList = CursorUtil.getColumnIndex(cursor, "notifyGiftList");
    final int columnIndexOfHighGiftList = CursorUtil.getColumnIndex(cursor, "highGiftList");
    final GiftWallItemBean item = new GiftWallItemBean();
    if (columnIndexOfId != -1) {
      final Long _tmp;
      if (cursor.isNull(columnIndexOfId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(columnIndexOfId);
      }
      item.id = _tmp;
    }
    if (columnIndexOfBaseGiftList != -1) {
      final String _tmp;
      _tmp = cursor.getString(columnIndexOfBaseGiftList);
      item.baseGiftList = __giftWallListConverter.convertToEntityProperty(_tmp);
    }
    if (columnIndexOfNotifyGiftList != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(columnIndexOfNotifyGiftList);
      item.notifyGiftList = __giftWallListConverter.convertToEntityProperty(_tmp_1);
    }
    if (columnIndexOfHighGiftList != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(columnIndexOfHighGiftList);
      item.highGiftList = __giftWallListConverter.convertToEntityProperty(_tmp_2);
    }
    return item;
  }

  /**
   * Reports that no extra type converters are needed, as an empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
