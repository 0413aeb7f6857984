/*
 * Stores and loads RoomTypeTagItemBean rows for RoomTypeTagDao through one RoomDatabase. Writes go
 * through an insert-or-replace adapter and an id-keyed delete adapter, and each write runs in its
 * own transaction. Raw SupportSQLiteQuery calls run directly and are read back from a cursor. Rows
 * returned by doFindAll become beans through one private cursor converter, which sets only the
 * columns the query selected. The tagInfoBeans list is kept as one string, converted by
 * TagInfoBeansConverter on the way in and on the way out.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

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
public final class RoomTypeTagDao_Impl extends RoomTypeTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomTypeTagItemBean> __insertionAdapterOfRoomTypeTagItemBean;

  private final EntityDeletionOrUpdateAdapter<RoomTypeTagItemBean> __deletionAdapterOfRoomTypeTagItemBean;

  public RoomTypeTagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTypeTagItemBean = new EntityInsertionAdapter<RoomTypeTagItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a bean that conflicts with an existing row's key overwrites that row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `RoomTypeTagItemBean` (`id`,`roomType`,`name`,`index`,`tagInfoBeans`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomTypeTagItemBean value) {
        // A null id is bound as SQL NULL, because passing the boxed null to bindLong would fail on
        // unboxing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.getRoomType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getIndex());
        final String _tmp;
        // The tag list is flattened into one string so it fits the single tagInfoBeans column, and
        // toBean rebuilds it on read.
        _tmp = RoomTypeTagItemBean.TagInfoBeansConverter.toDataString(value.getTagInfoBeans());
        stmt.bindString(5, _tmp);
      }
    };
    this.__deletionAdapterOfRoomTypeTagItemBean = new EntityDeletionOrUpdateAdapter<RoomTypeTagItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The delete matches on id alone, so the other fields of the passed bean have no effect.
        return "DELETE FROM `RoomTypeTagItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomTypeTagItemBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  private RoomTypeTagItemBean __entityCursorConverter_comByetGuiguiCommonBeanRoomTypeTagItemBean(
      @NonNull final Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select, and the matching field then
    // keeps whatever the new bean holds. For example, SELECT id, name fills only id and name.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfRoomType = CursorUtil.getColumnIndex(cursor, "roomType");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfTagInfoBeans = CursorUtil.getColumnIndex(cursor, "tagInfoBeans");
    final RoomTypeTagItemBean _entity;
    _entity = new com.brarito.guigui.common.bean.RoomTypeTagItemBean();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getLong(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfRoomType != -1) {
      _entity.setRoomType(cursor.getInt(_cursorIndexOfRoomType));
    }
    if (_cursorIndexOfName != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmp);
    }
    if (_cursorIndexOfIndex != -1) {
      _entity.setIndex(cursor.getInt(_cursorIndexOfIndex));
    }
    if (_cursorIndexOfTagInfoBeans != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfTagInfoBeans);
      // The stored string is passed back through toBean to rebuild the tag list that insert
      // flattened.
      _entity.setTagInfoBeans(RoomTypeTagItemBean.TagInfoBeansConverter.toBean(_tmp_1));
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: this DAO asks for no type converter instances at database build time.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    // This call blocks, so it is checked first against running while a suspending transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Returns the first column of the first row, or 0 when there are no rows. For example, a
      // COUNT(*) over seven rows gives 7.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed in finally so it is released even if reading throws.
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same read as count: whatever the first cell of the query's first row holds, or 0 when the
      // query returns no rows.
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
  public List<RoomTypeTagItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RoomTypeTagItemBean> _result;
      // The list is presized to the row count and filled in cursor order, so an empty result gives
      // an empty list, not null.
      _result = new ArrayList<RoomTypeTagItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTypeTagItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanRoomTypeTagItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RoomTypeTagItemBean> data) {
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction, so an exception before setTransactionSuccessful
    // makes endTransaction roll back every row inserted so far.
    __db.beginTransaction();
    try {
      // Gives one row id for each input item, in input order.
      List<Long> _result = __insertionAdapterOfRoomTypeTagItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RoomTypeTagItemBean data) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has that id.
      _total +=__deletionAdapterOfRoomTypeTagItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomTypeTagItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written.
      long _result = __insertionAdapterOfRoomTypeTagItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
