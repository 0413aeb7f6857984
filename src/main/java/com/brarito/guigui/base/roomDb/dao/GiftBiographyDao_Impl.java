/*
 * Stores and reads GiftBiographyItem rows in SQLite through Room's RoomDatabase. The constructor
 * builds two adapters against that database: an INSERT OR REPLACE adapter shared by insert and
 * insertAll, and a delete-by-id adapter used by delete. Each of these write methods wraps its one
 * adapter call in its own transaction. Reads either run a query the caller passes in (count,
 * doDeleteAll, doFindAll) or the fixed goodsId lookup in query. Every read closes its cursor in a
 * finally block, and query also releases its pooled statement there.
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

import com.brarito.guigui.common.bean.GiftBiographyItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GiftBiographyDao_Impl extends GiftBiographyDao {
  /**
   * Database that every statement, cursor and transaction in this class runs on; both adapters are
   * bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Shared insert statement, rebound for each entity rather than rebuilt per call.
   */
  private final EntityInsertionAdapter<GiftBiographyItem> __insertionAdapterOfGiftBiographyItem;

  private final EntityDeletionOrUpdateAdapter<GiftBiographyItem> __deletionAdapterOfGiftBiographyItem;

  public GiftBiographyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftBiographyItem = new EntityInsertionAdapter<GiftBiographyItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 lets SQLite pick the row
        // id when id is an integer primary key. Because of OR REPLACE, a nonzero id such as 5
        // overwrites any existing row 5.
        return "INSERT OR REPLACE INTO `GiftBiographyItem` (`id`,`goodsId`,`lockLevel`,`lockDesc`,`lockNum`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Positions 1 to 5 must follow the column order in createQuery; lockDesc is the only field
      // checked for null, and it binds SQL NULL when absent.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GiftBiographyItem value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.goodsId);
        stmt.bindLong(3, value.lockLevel);
        if (value.lockDesc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lockDesc);
        }
        stmt.bindLong(5, value.lockNum);
      }
    };
    this.__deletionAdapterOfGiftBiographyItem = new EntityDeletionOrUpdateAdapter<GiftBiographyItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so the entity's other fields play no part, and an id with no row
        // deletes nothing.
        return "DELETE FROM `GiftBiographyItem` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GiftBiographyItem value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
   * rolls the write back. Otherwise the id the adapter reports is returned.
   */
  @Override
  public long insert(final GiftBiographyItem entity) {
    // Room's guard against running this blocking call from inside a suspending transaction; it
    // comes before beginTransaction so the check sees the caller's state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGiftBiographyItem.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GiftBiographyItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, so a single id gives 0 or 1.
      final int _total = __deletionAdapterOfGiftBiographyItem.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The result is the int in the first column of the first row, for example 7 for a count over
   * seven rows, and 0 when the query yields no rows.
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
   * Runs the supplied query through a cursor, outside any transaction, and reads the first column
   * of the first row just as count does; a statement that returns no rows gives 0.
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
   * Maps each row with the lenient converter, so a query that selects only some columns still
   * produces entities.
   */
  @Override
  public List<GiftBiographyItem> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the cursor's row count, so the list does not grow while it is filled.
      final List<GiftBiographyItem> _dataList = new ArrayList<GiftBiographyItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftBiographyItem _item= __entityCursorConverter_comByetGuiguiCommonBeanGiftBiographyItem(_cursor);
        _dataList.add(_item);
      }
      return _dataList;
    } finally {
      _cursor.close();
    }
  }

  /**
   * One transaction covers the whole list, so on an exception none of the rows stay written. The
   * ids come back in input order; three items give three ids.
   */
  @Override
  public List<Long> insertAll(final List<? extends GiftBiographyItem> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftBiographyItem.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GiftBiographyItem> query(final int goodsId) {
    final String _sql = "select * from GiftBiographyItem where goodsId = ?";
    // The pooled statement is sized for one argument and must be released in finally so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, goodsId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient converter, these lookups throw if a column is missing, so a schema
      // mismatch fails at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfLockLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lockLevel");
      final int _cursorIndexOfLockDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDesc");
      final int _cursorIndexOfLockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lockNum");
      final List<GiftBiographyItem> _result = new ArrayList<GiftBiographyItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftBiographyItem _item;
        _item = new GiftBiographyItem();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
        _item.lockLevel = _cursor.getInt(_cursorIndexOfLockLevel);
        // Keeps a NULL lockDesc as null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfLockDesc)) {
          _item.lockDesc = null;
        } else {
          _item.lockDesc = _cursor.getString(_cursorIndexOfLockDesc);
        }
        _item.lockNum = _cursor.getInt(_cursorIndexOfLockNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the entity's field at its default.
  private GiftBiographyItem __entityCursorConverter_comByetGuiguiCommonBeanGiftBiographyItem(
      @NonNull final Cursor cursor) {
    // Indexes are found by column name for each row, so the order of columns in the caller's query
    // does not matter.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfLockLevel = CursorUtil.getColumnIndex(cursor, "lockLevel");
    final int _cursorIndexOfLockDesc = CursorUtil.getColumnIndex(cursor, "lockDesc");
    final int _cursorIndexOfLockNum = CursorUtil.getColumnIndex(cursor, "lockNum");
    final GiftBiographyItem _entity = new GiftBiographyItem();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _entity.goodsId = _tmpGoodsId;
    }
    if (_cursorIndexOfLockLevel != -1) {
      final int _tmpLockLevel;
      _tmpLockLevel = cursor.getInt(_cursorIndexOfLockLevel);
      _entity.lockLevel = _tmpLockLevel;
    }
    if (_cursorIndexOfLockDesc != -1) {
      final String _tmpLockDesc;
      if (cursor.isNull(_cursorIndexOfLockDesc)) {
        _tmpLockDesc = null;
      } else {
        _tmpLockDesc = cursor.getString(_cursorIndexOfLockDesc);
      }
      _entity.lockDesc = _tmpLockDesc;
    }
    if (_cursorIndexOfLockNum != -1) {
      final int _tmpLockNum;
      _tmpLockNum = cursor.getInt(_cursorIndexOfLockNum);
      _entity.lockNum = _tmpLockNum;
    }
    return _entity;
  }
}
