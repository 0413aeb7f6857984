/*
 * Stores and reads RoomIndexItemBean rows through one RoomDatabase that every method shares.
 * Writes go through two adapters built once in the constructor: an insert-or-replace and a delete
 * by id. Each write runs inside its own transaction. Reads take a SupportSQLiteQuery built by the
 * caller: count and doDeleteAll return the first column of the first row as an int, and doFindAll
 * maps each row to a bean with the private cursor converter. The roomMatchInfos list is kept in
 * one text column and passes through the same converter instance on the way in and on the way out.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;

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

public final class RoomIndexDao_Impl extends RoomIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomIndexItemBean> __insertionAdapterOfRoomIndexItemBean;

  /**
   * Turns the roomMatchInfos list into the text held in its column and back again; this one
   * instance serves both the insert binding and the cursor converter.
   */
  private final RoomIndexItemBean.RoomMatchInfosBeanConverter __roomMatchInfosBeanConverter = new RoomIndexItemBean.RoomMatchInfosBeanConverter();

  private final EntityDeletionOrUpdateAdapter<RoomIndexItemBean> __deletionAdapterOfRoomIndexItemBean;

  public RoomIndexDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomIndexItemBean = new EntityInsertionAdapter<RoomIndexItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE removes any row whose key clashes and writes this one in its place. nullif(?,
        // 0) sends an id of 0 as NULL, so a bean whose id is still 0 is not stored as row 0, while
        // a bean with id 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `RoomIndexItemBean` (`id`,`index`,`name`,`pic`,`topPic`,`type`,`roomMatchInfos`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomIndexItemBean entity) {
        // Placeholder positions must follow the column list in createQuery, from the id at
        // position 1 to the converted roomMatchInfos text at position 7.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.getIndex());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getPic());
        statement.bindString(5, entity.getTopPic());
        statement.bindLong(6, entity.getType());
        final String _tmp;
        // The list is flattened to a string by the shared converter, because the column holds
        // text.
        _tmp = __roomMatchInfosBeanConverter.convertToDatabaseValue(entity.getRoomMatchInfos());
        statement.bindString(7, _tmp);
      }
    };
    this.__deletionAdapterOfRoomIndexItemBean = new EntityDeletionOrUpdateAdapter<RoomIndexItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched, so the other fields of the bean passed to delete play no part.
        return "DELETE FROM `RoomIndexItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomIndexItemBean entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the one converter used here is created directly as a field rather than
    // supplied by the database.
    return Collections.emptyList();
  }

  /**
   * Builds one bean from the cursor's current row and leaves moving the cursor to the caller. Each
   * column is looked up by name, and getColumnIndex gives -1 when the query did not select that
   * column, so the matching field keeps its constructor value. For example, a query selecting only
   * id and name yields beans with those two fields set and the rest at their defaults.
   */
  private RoomIndexItemBean __entityCursorConverter_comByetGuiguiCommonBeanRoomIndexItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfTopPic = CursorUtil.getColumnIndex(cursor, "topPic");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfRoomMatchInfos = CursorUtil.getColumnIndex(cursor, "roomMatchInfos");
    final RoomIndexItemBean _entity = new RoomIndexItemBean();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.id = _tmpId;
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
    // The stored text is turned back into a list by the same converter that wrote it.
    if (_cursorIndexOfRoomMatchInfos != -1) {
      final List<RoomMatchInfosBean> _tmpRoomMatchInfos;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfRoomMatchInfos);
      _tmpRoomMatchInfos = __roomMatchInfosBeanConverter.convertToEntityProperty(_tmp);
      _entity.setRoomMatchInfos(_tmpRoomMatchInfos);
    }
    return _entity;
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    // Rejects a call made from a coroutine that inherits a suspending transaction, since this
    // query blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given, without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The result is the first column of the first row, read as an int; a query that returns no
      // rows gives 0.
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
    // Reads its result the same way as count: it returns whatever int the caller's query puts in
    // the first column of its first row, and an empty result yields 0. Which rows are removed, if
    // any, depends wholly on the SQL passed in.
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
  public List<RoomIndexItemBean> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // The list is sized to the row count up front. moveToNext starts before the first row, so
      // every row is visited once, and an empty result gives an empty list.
      final List<RoomIndexItemBean> _result = new ArrayList<RoomIndexItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomIndexItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanRoomIndexItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a row fails to convert.
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RoomIndexItemBean> data) {
    __db.assertNotSuspendingTransaction();
    // Every bean goes in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      // Yields one SQLite row id per bean, in the same order as data.
      final List<Long> _result = __insertionAdapterOfRoomIndexItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomIndexItemBean data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows its DELETE removed, which is 0 when no row has that id.
      _total +=__deletionAdapterOfRoomIndexItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomIndexItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the row just written.
      final long _result = __insertionAdapterOfRoomIndexItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
