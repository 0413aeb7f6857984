/*
 * Stores and reads TopicItemBean rows in the TopicItemBean table, providing the insert, delete and
 * raw-query operations that BaseDao builds on. The constructor creates an insert-or-replace
 * adapter and a delete-by-id adapter, and insert, insertAll and delete each wrap one adapter call
 * in a transaction. The talkList field is stored as a string: one converter instance turns it into
 * a string when binding and back into the field when a cursor row is mapped. BaseDao's queryAll,
 * count and deleteAll reach this table only through doFindAll, count and delete.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.common.bean.TopicItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TopicItemBean; the talk list is stored as one string via TalkListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl extends TopicDao {
  // The database all statements here run against; the write methods open and close their
  // transactions on it.
  private final RoomDatabase __db;

  // A single converter instance shared by the insert binding and the cursor mapping, so both
  // directions of the talkList conversion use the same object.
  private final TopicItemBean.TalkListConverter __talkListConverter = new TopicItemBean.TalkListConverter();

  private final EntityInsertionAdapter<TopicItemBean> __insertionAdapterOfTopicItemBean;

  private final EntityDeletionOrUpdateAdapter<TopicItemBean> __deletionAdapterOfTopicItemBean;

  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicItemBean = new EntityInsertionAdapter<TopicItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null id gets a generated key; a set id replaces the row with that id.
        return "INSERT OR REPLACE INTO `TopicItemBean` (`id`,`groupName`,`color`,`talkList`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column list of createQuery. talkList goes through the
      // converter first and binds NULL when the converter returns null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TopicItemBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.groupName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupName);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        final String _tmp = __talkListConverter.convertToDatabaseValue(value.talkList);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Removes the row whose id matches. A TopicItemBean with a null id binds NULL, which matches
    // no row, so delete then returns 0.
    this.__deletionAdapterOfTopicItemBean = new EntityDeletionOrUpdateAdapter<TopicItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `TopicItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TopicItemBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back. On
  // success it returns the row id, which is a new key when the id was null.
  @Override
  public long insert(final TopicItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTopicItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses one transaction for the whole list, so either all rows are written or none are. The ids
  // come back in list order.
  @Override
  public List<Long> insertAll(final List<? extends TopicItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTopicItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // BaseDao.deleteAll calls this once for each row returned by queryAll and sums the counts it
  // returns.
  @Override
  public int delete(final TopicItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfTopicItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the int in column 0 of the first result row, or 0 if the query yields no rows.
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

  // With the SELECT COUNT(*) from BaseDao, the single row holds the total, e.g. 4 cached topic
  // groups give 4.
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

  // Each row is mapped by the private converter method; an empty result gives an empty list rather
  // than null.
  @Override
  public List<TopicItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TopicItemBean> _dataList = new ArrayList<TopicItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _dataList.add(__entityCursorConverter_comBraritoGuiguiCommonBeanTopicItemBean(_cursor));
      }
      return _dataList;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list of converter classes to supply; the talkList conversion uses the field
  // created with this object.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the entity's field at its default.
  private TopicItemBean __entityCursorConverter_comBraritoGuiguiCommonBeanTopicItemBean(
      @NonNull final Cursor cursor) {
    // Looking columns up by name lets SELECT * return them in any order.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfTalkList = CursorUtil.getColumnIndex(cursor, "talkList");
    final TopicItemBean _entity = new TopicItemBean();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId);
    }
    if (_cursorIndexOfGroupName != -1) {
      _entity.groupName = cursor.isNull(_cursorIndexOfGroupName) ? null : cursor.getString(_cursorIndexOfGroupName);
    }
    if (_cursorIndexOfColor != -1) {
      _entity.color = cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor);
    }
    // A NULL talkList column is handed to the converter as null, and whatever the converter
    // returns becomes the field value.
    if (_cursorIndexOfTalkList != -1) {
      final String _tmp = cursor.isNull(_cursorIndexOfTalkList) ? null : cursor.getString(_cursorIndexOfTalkList);
      _entity.talkList = __talkListConverter.convertToEntityProperty(_tmp);
    }
    return _entity;
  }
}
