/*
 * Implements RechargePlatformDao for RechargePlatformBeanItem. Its weixinTags and alipayTags
 * values are stored as strings through one RechargePlatformConverter instance, shared by the
 * insert adapter, the row mapper and query(). Inserts use INSERT OR REPLACE and get an
 * auto-assigned id when the id is 0. Deletes match on id, and each write runs in its own
 * transaction. count, doDeleteAll and doFindAll run caller-supplied queries, while query() runs a
 * fixed statement that returns at most one item, or null.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.RechargePlatformBeanItem;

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

public final class RechargePlatformDao_Impl extends RechargePlatformDao {
  private final RoomDatabase db;

  /**
   * One instance handles both directions, so strings written by convertToDatabaseValue are read
   * back by convertToEntityProperty of the same converter.
   */
  private final RechargePlatformBeanItem.RechargePlatformConverter __rechargePlatformConverter = new RechargePlatformBeanItem.RechargePlatformConverter();

  private final EntityInsertionAdapter<RechargePlatformBeanItem> __insertionAdapterOfRechargePlatformBeanItem;

  private final EntityDeletionOrUpdateAdapter<RechargePlatformBeanItem> __deletionAdapterOfRechargePlatformBeanItem;

  public RechargePlatformDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfRechargePlatformBeanItem = new EntityInsertionAdapter<RechargePlatformBeanItem>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh id. A new bean with id
        // 0 gets the next free id, while a bean with id 4 replaces row 4.
        return "INSERT OR REPLACE INTO `RechargePlatformBeanItem` (`id`,`weixinTags`,`alipayTags`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RechargePlatformBeanItem entity) {
        statement.bindLong(1, entity.id);
        // Both tag values are bound only in their converted string form.
        statement.bindString(2, __rechargePlatformConverter.convertToDatabaseValue(entity.weixinTags));
        statement.bindString(3, __rechargePlatformConverter.convertToDatabaseValue(entity.alipayTags));
      }
    };
    this.__deletionAdapterOfRechargePlatformBeanItem = new EntityDeletionOrUpdateAdapter<RechargePlatformBeanItem>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RechargePlatformBeanItem` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RechargePlatformBeanItem entity) {
        // Deletion matches on id alone, so the other fields of the passed bean are ignored.
        statement.bindLong(1, entity.id);
      }
    };
  }

  /**
   * Columns missing from the result (index -1) are skipped and keep the constructor's defaults,
   * which lets doFindAll accept queries that select only some columns. Each tag string is decoded
   * by the shared converter.
   */
  private RechargePlatformBeanItem __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfWeixinTags = CursorUtil.getColumnIndex(cursor, "weixinTags");
    final int _cursorIndexOfAlipayTags = CursorUtil.getColumnIndex(cursor, "alipayTags");
    final RechargePlatformBeanItem _entity = new RechargePlatformBeanItem();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfWeixinTags != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfWeixinTags);
      _entity.weixinTags = __rechargePlatformConverter.convertToEntityProperty(_tmp);
    }
    if (_cursorIndexOfAlipayTags != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfAlipayTags);
      _entity.alipayTags = __rechargePlatformConverter.convertToEntityProperty(_tmp_1);
    }
    return _entity;
  }

  /**
   * No type-converter classes are required from the database, because tag conversion goes through
   * the converter held in this class's own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // The result is the first column of the first row, falling back to 0 when the cursor is empty.
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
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
  public int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    // Executes the supplied query through a cursor and returns the first row's first integer, or 0
    // if there is no row.
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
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
  public List<RechargePlatformBeanItem> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
    try {
      // Presized from the cursor's row count. An empty result returns an empty list.
      final List<RechargePlatformBeanItem> _result = new ArrayList<RechargePlatformBeanItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RechargePlatformBeanItem _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RechargePlatformBeanItem> data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The batch commits only if every insert succeeds. Otherwise endTransaction rolls it all
      // back.
      final List<Long> _result = this.__insertionAdapterOfRechargePlatformBeanItem.insertAndReturnIdsList(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public RechargePlatformBeanItem query() {
    final String _sql = "select * from RechargePlatformBeanItem limit 1";
    // Acquires a pooled statement with no bind arguments. It goes back to the pool in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Unlike __entityFromCursor, getColumnIndexOrThrow fails if any of the three columns is
      // missing, because this fixed select * is expected to return all of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWeixinTags = CursorUtil.getColumnIndexOrThrow(_cursor, "weixinTags");
      final int _cursorIndexOfAlipayTags = CursorUtil.getColumnIndexOrThrow(_cursor, "alipayTags");
      final RechargePlatformBeanItem _result;
      // Only the first row is read, and with no ORDER BY, SQLite decides which row LIMIT 1
      // returns. An empty table yields null, as the @Nullable declaration allows.
      if (_cursor.moveToFirst()) {
        _result = new RechargePlatformBeanItem();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWeixinTags);
        _result.weixinTags = __rechargePlatformConverter.convertToEntityProperty(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAlipayTags);
        _result.alipayTags = __rechargePlatformConverter.convertToEntityProperty(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final RechargePlatformBeanItem data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 if no row has the bean's id.
      final int _total = this.__deletionAdapterOfRechargePlatformBeanItem.handle(data);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insert(final RechargePlatformBeanItem data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id SQLite used, including a freshly assigned one when the bean's id was 0.
      final long _result = this.__insertionAdapterOfRechargePlatformBeanItem.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }
}
