/*
 * Implements RoomClassificationDao and stores RoomClassificationItemBean rows: a numeric id,
 * index, name, pic, topPic, type, and a roomMatchInfos value turned into a string by a
 * RoomMatchInfosBeanConverter instance. Single and batch inserts share one INSERT OR REPLACE
 * adapter, which lets SQLite assign an id when the bean's id is 0. Deletes go through a
 * delete-by-id adapter, and each write is one transaction. count and doDeleteAll return the first
 * integer of the first row of a caller-supplied query, and doFindAll maps each row with
 * __entityFromCursor.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.RoomClassificationItemBean;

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

public final class RoomClassificationDao_Impl extends RoomClassificationDao {
  private final RoomDatabase db;

  /**
   * Shared by the insert adapter and the row mapper, so roomMatchInfos is written and read back by
   * the same converter.
   */
  private final RoomClassificationItemBean.RoomMatchInfosBeanConverter __roomMatchInfosBeanConverter = new RoomClassificationItemBean.RoomMatchInfosBeanConverter();

  private final EntityInsertionAdapter<RoomClassificationItemBean> __insertionAdapterOfRoomClassificationItemBean;

  private final EntityDeletionOrUpdateAdapter<RoomClassificationItemBean> __deletionAdapterOfRoomClassificationItemBean;

  public RoomClassificationDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfRoomClassificationItemBean = new EntityInsertionAdapter<RoomClassificationItemBean>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks a new id. A nonzero id such as 7
        // overwrites the existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `RoomClassificationItemBean` (`id`,`index`,`name`,`pic`,`topPic`,`type`,`roomMatchInfos`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomClassificationItemBean entity) {
        // Apart from id, values are taken through getters here and restored through setters in
        // __entityFromCursor, so the bean's accessors decide what is stored.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.getIndex());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getPic());
        statement.bindString(5, entity.getTopPic());
        statement.bindLong(6, entity.getType());
        // The seventh placeholder receives roomMatchInfos in the converter's string form.
        statement.bindString(7, __roomMatchInfosBeanConverter.convertToDatabaseValue(entity.getRoomMatchInfos()));
      }
    };
    this.__deletionAdapterOfRoomClassificationItemBean = new EntityDeletionOrUpdateAdapter<RoomClassificationItemBean>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RoomClassificationItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomClassificationItemBean entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  /**
   * Columns absent from the result (index -1) are skipped, so those fields keep the no-arg
   * constructor's values. The id is read as a long.
   */
  private RoomClassificationItemBean __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfTopPic = CursorUtil.getColumnIndex(cursor, "topPic");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfRoomMatchInfos = CursorUtil.getColumnIndex(cursor, "roomMatchInfos");
    final RoomClassificationItemBean _entity = new RoomClassificationItemBean();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getLong(_cursorIndexOfId);
    }
    if (_cursorIndexOfIndex != -1) {
      final int _tmpIndex;
      _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
      _entity.setIndex(_tmpIndex);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfPic != -1) {
      final String _tmpPic;
      _tmpPic = cursor.getString(_cursorIndexOfPic);
      _entity.setPic(_tmpPic);
    }
    if (_cursorIndexOfTopPic != -1) {
      final String _tmpTopPic;
      _tmpTopPic = cursor.getString(_cursorIndexOfTopPic);
      _entity.setTopPic(_tmpTopPic);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfRoomMatchInfos != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfRoomMatchInfos);
      // The stored string goes back through the converter before reaching the setter, reversing
      // the conversion done on insert.
      _entity.setRoomMatchInfos(__roomMatchInfosBeanConverter.convertToEntityProperty(_tmp));
    }
    return _entity;
  }

  /**
   * The database needs to supply no converter classes, because roomMatchInfos is converted through
   * the instance held in this class's field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    // Reads the first column of the first row as the count, and returns 0 if the query produced no
    // rows.
    this.db.assertNotSuspendingTransaction();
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
    // Reads the supplied query through a cursor and reports the first row's first integer, or 0
    // when nothing is returned.
    this.db.assertNotSuspendingTransaction();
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
  public List<RoomClassificationItemBean> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
    try {
      // Sized from the cursor's row count. No rows gives an empty list rather than null.
      final List<RoomClassificationItemBean> _result = new ArrayList<RoomClassificationItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomClassificationItemBean _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RoomClassificationItemBean> data) {
    this.db.assertNotSuspendingTransaction();
    // All beans are written in one transaction. An exception skips setTransactionSuccessful, and
    // endTransaction then rolls back every insert.
    this.db.beginTransaction();
    try {
      final List<Long> _result = this.__insertionAdapterOfRoomClassificationItemBean.insertAndReturnIdsList(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomClassificationItemBean data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns how many rows matched the bean's id and were removed.
      final int _total = this.__deletionAdapterOfRoomClassificationItemBean.handle(data);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomClassificationItemBean data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id used, which is newly assigned when the bean's id was 0.
      final long _result = this.__insertionAdapterOfRoomClassificationItemBean.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }
}
