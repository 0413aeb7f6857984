/*
 * Implements VerifyConfigDao on a RoomDatabase. The constructor builds an insert adapter and a
 * delete-by-id adapter over the VerifyConfigItemBean table. The four boolean check flags are
 * stored as integers: 1 or 0 on write, and nonzero means true on read. Write methods run their
 * adapter inside a transaction that commits only if no exception escapes. Read methods stream a
 * cursor into new beans and close it in finally. Every method first asserts there is no suspending
 * transaction.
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

import com.brarito.guigui.common.bean.VerifyConfigItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VerifyConfigDao_Impl extends VerifyConfigDao {
  /**
   * Database handle used by all methods for queries and transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VerifyConfigItemBean> __insertionAdapterOfVerifyConfigItemBean;

  private final EntityDeletionOrUpdateAdapter<VerifyConfigItemBean> __deletionAdapterOfVerifyConfigItemBean;

  public VerifyConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerifyConfigItemBean = new EntityInsertionAdapter<VerifyConfigItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same id instead of failing on the
        // conflict.
        return "INSERT OR REPLACE INTO `VerifyConfigItemBean` (`id`,`sceneKey`,`sceneName`,`unPassProcessStrategyType`,`deviceCheck`,`faceCheck`,`idCardCheck`,`mobileCheck`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerifyConfigItemBean entity) {
        // A null id binds SQL NULL. Otherwise the Long is bound, in slot 1 of the column order
        // above.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindString(2, entity.sceneKey);
        statement.bindString(3, entity.sceneName);
        statement.bindLong(4, entity.unPassProcessStrategyType);
        // SQLite has no boolean type, so each flag is bound as 1 for true and 0 for false.
        final int _tmp = entity.deviceCheck ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.faceCheck ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.idCardCheck ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.mobileCheck ? 1 : 0;
        statement.bindLong(8, _tmp_3);
      }
    };
    this.__deletionAdapterOfVerifyConfigItemBean = new EntityDeletionOrUpdateAdapter<VerifyConfigItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the entity are ignored.
        return "DELETE FROM `VerifyConfigItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerifyConfigItemBean entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  /**
   * Builds one bean from the current cursor row for doFindAll. Columns missing from the projection
   * come back as -1 from getColumnIndex and leave that field at its default.
   */
  private VerifyConfigItemBean __entityCursorConverter_comByetGuiguiCommonBeanVerifyConfigItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSceneKey = CursorUtil.getColumnIndex(cursor, "sceneKey");
    final int _cursorIndexOfSceneName = CursorUtil.getColumnIndex(cursor, "sceneName");
    final int _cursorIndexOfUnPassProcessStrategyType = CursorUtil.getColumnIndex(cursor, "unPassProcessStrategyType");
    final int _cursorIndexOfDeviceCheck = CursorUtil.getColumnIndex(cursor, "deviceCheck");
    final int _cursorIndexOfFaceCheck = CursorUtil.getColumnIndex(cursor, "faceCheck");
    final int _cursorIndexOfIdCardCheck = CursorUtil.getColumnIndex(cursor, "idCardCheck");
    final int _cursorIndexOfMobileCheck = CursorUtil.getColumnIndex(cursor, "mobileCheck");
    final VerifyConfigItemBean _entity = new VerifyConfigItemBean();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // Checking isNull first keeps a NULL id as null instead of turning it into 0.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfSceneKey != -1) {
      final String _tmpSceneKey;
      _tmpSceneKey = cursor.getString(_cursorIndexOfSceneKey);
      _entity.sceneKey = _tmpSceneKey;
    }
    if (_cursorIndexOfSceneName != -1) {
      final String _tmpSceneName;
      _tmpSceneName = cursor.getString(_cursorIndexOfSceneName);
      _entity.sceneName = _tmpSceneName;
    }
    if (_cursorIndexOfUnPassProcessStrategyType != -1) {
      final int _tmpUnPassProcessStrategyType;
      _tmpUnPassProcessStrategyType = cursor.getInt(_cursorIndexOfUnPassProcessStrategyType);
      _entity.unPassProcessStrategyType = _tmpUnPassProcessStrategyType;
    }
    if (_cursorIndexOfDeviceCheck != -1) {
      final boolean _tmpDeviceCheck;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDeviceCheck);
      // Any nonzero value reads as true. For example, a stored 2 yields true and 0 yields false.
      _tmpDeviceCheck = _tmp != 0;
      _entity.deviceCheck = _tmpDeviceCheck;
    }
    if (_cursorIndexOfFaceCheck != -1) {
      final boolean _tmpFaceCheck;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfFaceCheck);
      _tmpFaceCheck = _tmp_1 != 0;
      _entity.faceCheck = _tmpFaceCheck;
    }
    if (_cursorIndexOfIdCardCheck != -1) {
      final boolean _tmpIdCardCheck;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIdCardCheck);
      _tmpIdCardCheck = _tmp_2 != 0;
      _entity.idCardCheck = _tmpIdCardCheck;
    }
    if (_cursorIndexOfMobileCheck != -1) {
      final boolean _tmpMobileCheck;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfMobileCheck);
      _tmpMobileCheck = _tmp_3 != 0;
      _entity.mobileCheck = _tmpMobileCheck;
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a plain SQLite type, so no type converters are required.
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row, or 0 when the query produces no rows.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Executes the query as a read and returns the first column of the first row, or 0 for an
    // empty result.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<VerifyConfigItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the cursor's row count and filled in row order.
      final List<VerifyConfigItemBean> _resultList = new ArrayList<VerifyConfigItemBean>(cursor.getCount());
      while (cursor.moveToNext()) {
        final VerifyConfigItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanVerifyConfigItemBean(cursor);
        _resultList.add(_item);
      }
      return _resultList;
    } finally {
      cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VerifyConfigItemBean> dataList) {
    // All inserts share one transaction. An exception skips setTransactionSuccessful, so
    // endTransaction rolls back the entire batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVerifyConfigItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final VerifyConfigItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, which is 0 if the id is not present.
      final int _result = __deletionAdapterOfVerifyConfigItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final VerifyConfigItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigns to the inserted or replacing row.
      final long _result = __insertionAdapterOfVerifyConfigItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
