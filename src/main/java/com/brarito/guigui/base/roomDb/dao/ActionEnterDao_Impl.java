/*
 * Implements the activity DAO on a RoomDatabase and maps an ActivityItemBean to one row holding an
 * int id and eight entry columns. All eight columns are stored as text produced by a single
 * ActivityItemConverter. Writes use an insert adapter that lets a zero id fall through to the
 * database and a delete adapter matched on id, each wrapped in its own transaction. Reads rebuild
 * beans either from a caller-supplied query, tolerating missing columns, or from the fixed
 * first-row select, which insists on every column.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.ActivityItemBean;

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

public final class ActionEnterDao_Impl extends ActionEnterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityItemBean> __insertionAdapterOfActivityItemBean;

  private final EntityDeletionOrUpdateAdapter<ActivityItemBean> __deletionAdapterOfActivityItemBean;

  /**
   * One converter instance serves all eight entry columns, so each is encoded and decoded the same
   * way and must round-trip through it.
   */
  private final ActivityItemBean.ActivityItemConverter __activityItemConverter;

  public ActionEnterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind method uses __activityItemConverter only when an insert runs, so assigning it at
    // the end of the constructor is enough, provided no write happens earlier.
    this.__insertionAdapterOfActivityItemBean = new EntityInsertionAdapter<ActivityItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, letting SQLite choose the key if id is
        // an integer primary key. For example, id 0 inserts a new row and returns its rowid, while
        // id 7 replaces any row with id 7.
        return "INSERT OR REPLACE INTO `ActivityItemBean` (`id`,`homeEnter`,`roomHomeEnter`,`roomFuncMenuEnter`,`roomRoomBlessingBag`,`roomRoomWonderfulActivities`,`homeMeBag`,`roomActivityAction`,`userManualAction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityItemBean entity) {
        // The bind indexes follow the column list: 1 is id, and 2 to 9 are the eight converted
        // strings in that same order.
        statement.bindLong(1, entity.id);
        final String _tmp = __activityItemConverter.convertToDatabaseValue(entity.homeEnter);
        statement.bindString(2, _tmp);
        final String _tmp_1 = __activityItemConverter.convertToDatabaseValue(entity.roomHomeEnter);
        statement.bindString(3, _tmp_1);
        final String _tmp_2 = __activityItemConverter.convertToDatabaseValue(entity.roomFuncMenuEnter);
        statement.bindString(4, _tmp_2);
        final String _tmp_3 = __activityItemConverter.convertToDatabaseValue(entity.roomRoomBlessingBag);
        statement.bindString(5, _tmp_3);
        final String _tmp_4 = __activityItemConverter.convertToDatabaseValue(entity.roomRoomWonderfulActivities);
        statement.bindString(6, _tmp_4);
        final String _tmp_5 = __activityItemConverter.convertToDatabaseValue(entity.homeMeBag);
        statement.bindString(7, _tmp_5);
        final String _tmp_6 = __activityItemConverter.convertToDatabaseValue(entity.roomActivityAction);
        statement.bindString(8, _tmp_6);
        final String _tmp_7 = __activityItemConverter.convertToDatabaseValue(entity.userManualAction);
        statement.bindString(9, _tmp_7);
      }
    };
    this.__deletionAdapterOfActivityItemBean = new EntityDeletionOrUpdateAdapter<ActivityItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ActivityItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityItemBean entity) {
        // The id is a primitive int, so no null check is needed. A bean still holding 0 deletes
        // nothing unless some row has id 0, and the insert adapter above never writes one.
        statement.bindLong(1, entity.id);
      }
    };
    this.__activityItemConverter = new ActivityItemBean.ActivityItemConverter();
  }

  @Override
  public long insert(final ActivityItemBean data) {
    // This fails before the transaction opens if the calling thread is inside a coroutine-based
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the row id SQLite reports for the written row. If binding or execution
      // throws, the transaction ends without being marked successful and the write is undone.
      final long _result = __insertionAdapterOfActivityItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ActivityItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean in the list is written in one transaction, so a single failing element discards
      // the whole batch; otherwise one id comes back per bean.
      final List<Long> _result = __insertionAdapterOfActivityItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ActivityItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle yields the number of rows the delete removed, which is zero when no row carries
      // that id.
      final int _result = __deletionAdapterOfActivityItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first column of the first row is read, so the caller's query must put the wanted
    // number there; an empty result counts as 0.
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

  @Override
  public List<ActivityItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows are read in cursor order, and each becomes a fresh bean through the name-based
      // converter at the end of this class.
      final List<ActivityItemBean> _result = new ArrayList<ActivityItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanActivityItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Like count, this takes the int from the first column of the first row and returns 0 when the
    // query yields no rows.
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

  @Override
  public ActivityItemBean query() {
    final String _sql = "select * from ActivityItemBean limit 1";
    // The pooled query carries no bind arguments, and release in finally returns it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is absent, so a schema that lacks any of the nine names
      // fails before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHomeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "homeEnter");
      final int _cursorIndexOfRoomHomeEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHomeEnter");
      final int _cursorIndexOfRoomFuncMenuEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "roomFuncMenuEnter");
      final int _cursorIndexOfRoomRoomBlessingBag = CursorUtil.getColumnIndexOrThrow(_cursor, "roomRoomBlessingBag");
      final int _cursorIndexOfRoomRoomWonderfulActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "roomRoomWonderfulActivities");
      final int _cursorIndexOfHomeMeBag = CursorUtil.getColumnIndexOrThrow(_cursor, "homeMeBag");
      final int _cursorIndexOfRoomActivityAction = CursorUtil.getColumnIndexOrThrow(_cursor, "roomActivityAction");
      final int _cursorIndexOfUserManualAction = CursorUtil.getColumnIndexOrThrow(_cursor, "userManualAction");
      final ActivityItemBean _result;
      // Only the first returned row is used; when the table is empty the method returns null
      // rather than an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new ActivityItemBean();
        // The id is read with getInt straight into the int field, matching the primitive id that
        // the insert and delete bind.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHomeEnter);
        // Each text column is parsed back with the same converter that encoded it on insert.
        _result.homeEnter = __activityItemConverter.convertToEntityProperty(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRoomHomeEnter);
        _result.roomHomeEnter = __activityItemConverter.convertToEntityProperty(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfRoomFuncMenuEnter);
        _result.roomFuncMenuEnter = __activityItemConverter.convertToEntityProperty(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRoomRoomBlessingBag);
        _result.roomRoomBlessingBag = __activityItemConverter.convertToEntityProperty(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfRoomRoomWonderfulActivities);
        _result.roomRoomWonderfulActivities = __activityItemConverter.convertToEntityProperty(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfHomeMeBag);
        _result.homeMeBag = __activityItemConverter.convertToEntityProperty(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfRoomActivityAction);
        _result.roomActivityAction = __activityItemConverter.convertToEntityProperty(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfUserManualAction);
        _result.userManualAction = __activityItemConverter.convertToEntityProperty(_tmp_7);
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
   * Maps the current cursor row to a new bean, looking up each column by name and skipping any
   * that returns -1. For example, "select id, homeEnter from ActivityItemBean" fills those two
   * fields and leaves the other seven as the constructor sets them.
   */
  private ActivityItemBean __entityCursorConverter_comByetGuiguiCommonBeanActivityItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfHomeEnter = CursorUtil.getColumnIndex(cursor, "homeEnter");
    final int _cursorIndexOfRoomHomeEnter = CursorUtil.getColumnIndex(cursor, "roomHomeEnter");
    final int _cursorIndexOfRoomFuncMenuEnter = CursorUtil.getColumnIndex(cursor, "roomFuncMenuEnter");
    final int _cursorIndexOfRoomRoomBlessingBag = CursorUtil.getColumnIndex(cursor, "roomRoomBlessingBag");
    final int _cursorIndexOfRoomRoomWonderfulActivities = CursorUtil.getColumnIndex(cursor, "roomRoomWonderfulActivities");
    final int _cursorIndexOfHomeMeBag = CursorUtil.getColumnIndex(cursor, "homeMeBag");
    final int _cursorIndexOfRoomActivityAction = CursorUtil.getColumnIndex(cursor, "roomActivityAction");
    final int _cursorIndexOfUserManualAction = CursorUtil.getColumnIndex(cursor, "userManualAction");
    final ActivityItemBean _entity = new ActivityItemBean();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfHomeEnter != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfHomeEnter);
      _entity.homeEnter = __activityItemConverter.convertToEntityProperty(_tmp);
    }
    if (_cursorIndexOfRoomHomeEnter != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfRoomHomeEnter);
      _entity.roomHomeEnter = __activityItemConverter.convertToEntityProperty(_tmp_1);
    }
    if (_cursorIndexOfRoomFuncMenuEnter != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfRoomFuncMenuEnter);
      _entity.roomFuncMenuEnter = __activityItemConverter.convertToEntityProperty(_tmp_2);
    }
    if (_cursorIndexOfRoomRoomBlessingBag != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfRoomRoomBlessingBag);
      _entity.roomRoomBlessingBag = __activityItemConverter.convertToEntityProperty(_tmp_3);
    }
    if (_cursorIndexOfRoomRoomWonderfulActivities != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.getString(_cursorIndexOfRoomRoomWonderfulActivities);
      _entity.roomRoomWonderfulActivities = __activityItemConverter.convertToEntityProperty(_tmp_4);
    }
    if (_cursorIndexOfHomeMeBag != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfHomeMeBag);
      _entity.homeMeBag = __activityItemConverter.convertToEntityProperty(_tmp_5);
    }
    if (_cursorIndexOfRoomActivityAction != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfRoomActivityAction);
      _entity.roomActivityAction = __activityItemConverter.convertToEntityProperty(_tmp_6);
    }
    if (_cursorIndexOfUserManualAction != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.getString(_cursorIndexOfUserManualAction);
      _entity.userManualAction = __activityItemConverter.convertToEntityProperty(_tmp_7);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
