/*
 * Stores and reads UpgradeInfoItem rows in the UpgradeInfoItem table, adding query() for a single
 * row to the operations BaseDao builds on. The constructor prepares an insert-or-replace adapter
 * and a delete-by-id adapter, and insert, insertAll and delete each use one inside a transaction.
 * The numeric fields, id included, are bound and read as plain numbers with no NULL handling,
 * while the four text fields map NULL in both directions. Every read, query() included, maps rows
 * through one private converter and closes its cursor in a finally block.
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

import com.brarito.guigui.common.bean.UpgradeInfoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the single cached UpgradeInfoItem row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpgradeInfoDao_Impl extends UpgradeInfoDao {
  // The database against which all statements run and whose transactions the write methods use.
  private final RoomDatabase __db;

  // Insert-or-replace statement shared by insert and insertAll.
  private final EntityInsertionAdapter<UpgradeInfoItem> __insertionAdapterOfUpgradeInfoItem;

  private final EntityDeletionOrUpdateAdapter<UpgradeInfoItem> __deletionAdapterOfUpgradeInfoItem;

  public UpgradeInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpgradeInfoItem = new EntityInsertionAdapter<UpgradeInfoItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) lets an id of 0 get a generated key; others overwrite the row with that id.
        return "INSERT OR REPLACE INTO `UpgradeInfoItem` (`id`,`appId`,`appUrl`,`appVersionId`,`createTime`,`fileName`,`state`,`versionCode`,`versionDesc`,`versionName`,`versionState`,`versionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Position 1 is the id fed into nullif: id 0 becomes NULL and the table assigns a key, while
      // id 3 replaces row 3. Positions 2 to 12 follow the column list in order. createTime goes in
      // as a long, and the text fields bind NULL when they are null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UpgradeInfoItem value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.appId);
        if (value.appUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appUrl);
        }
        stmt.bindLong(4, value.appVersionId);
        stmt.bindLong(5, value.createTime);
        if (value.fileName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileName);
        }
        stmt.bindLong(7, value.state);
        stmt.bindLong(8, value.versionCode);
        if (value.versionDesc == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.versionDesc);
        }
        if (value.versionName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.versionName);
        }
        stmt.bindLong(11, value.versionState);
        stmt.bindLong(12, value.versionType);
      }
    };
    // Matches on id alone; the other fields of the passed item don't affect which row goes.
    this.__deletionAdapterOfUpgradeInfoItem = new EntityDeletionOrUpdateAdapter<UpgradeInfoItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `UpgradeInfoItem` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UpgradeInfoItem value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  // Wraps the adapter call in a transaction, so a throw skips setTransactionSuccessful and
  // endTransaction rolls back. Returns the row id: inserting an item with id 0 into an empty table
  // returns the new key, e.g. 1, not 0.
  @Override
  public long insert(final UpgradeInfoItem data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUpgradeInfoItem.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items go in under one transaction, so a failure on any element rolls back every earlier
  // one. The result lists one row id per item, in order.
  @Override
  public List<Long> insertAll(final List<? extends UpgradeInfoItem> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUpgradeInfoItem.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, or 0 when no row has the item's id.
  @Override
  public int delete(final UpgradeInfoItem data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfUpgradeInfoItem.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads column 0 of the query's first row as an int, or 0 when no row comes back. The cursor
  // closes in the finally block either way.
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

  // BaseDao.count supplies SELECT COUNT(*), whose one row carries the total, e.g. 1 when a single
  // upgrade record is cached.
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

  // Builds a list sized by the cursor's row count and fills it row by row; no rows gives an empty
  // list.
  @Override
  public List<UpgradeInfoItem> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UpgradeInfoItem> _dataList = new ArrayList<UpgradeInfoItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _dataList.add(__entityCursorConverter(_cursor));
      }
      return _dataList;
    } finally {
      _cursor.close();
    }
  }

  // Acquires a pooled query with zero arguments. On an empty table moveToFirst returns false and
  // the method yields null; otherwise only the first row is mapped. The cursor closes before the
  // statement is released.
  @Override
  public UpgradeInfoItem query() {
    final String _sql = "select * from UpgradeInfoItem limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Needs no outside converter classes, since every column is bound as a plain number or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the entity's field at its default.
  private UpgradeInfoItem __entityCursorConverter(@NonNull final Cursor cursor) {
    // Column indexes come from names, so any column order in the result set works.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
    final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndex(cursor, "appUrl");
    final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndex(cursor, "appVersionId");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndex(cursor, "versionCode");
    final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndex(cursor, "versionDesc");
    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndex(cursor, "versionName");
    final int _cursorIndexOfVersionState = CursorUtil.getColumnIndex(cursor, "versionState");
    final int _cursorIndexOfVersionType = CursorUtil.getColumnIndex(cursor, "versionType");
    final UpgradeInfoItem _entity = new UpgradeInfoItem();
    // The numeric columns are read with getInt or getLong without an isNull check, matching the
    // bind side, which binds them without NULL.
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfAppId != -1) {
      _entity.appId = cursor.getInt(_cursorIndexOfAppId);
    }
    if (_cursorIndexOfAppUrl != -1) {
      _entity.appUrl = cursor.isNull(_cursorIndexOfAppUrl) ? null : cursor.getString(_cursorIndexOfAppUrl);
    }
    if (_cursorIndexOfAppVersionId != -1) {
      _entity.appVersionId = cursor.getInt(_cursorIndexOfAppVersionId);
    }
    // createTime is the only numeric field read as a long.
    if (_cursorIndexOfCreateTime != -1) {
      _entity.createTime = cursor.getLong(_cursorIndexOfCreateTime);
    }
    if (_cursorIndexOfFileName != -1) {
      _entity.fileName = cursor.isNull(_cursorIndexOfFileName) ? null : cursor.getString(_cursorIndexOfFileName);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfVersionCode != -1) {
      _entity.versionCode = cursor.getInt(_cursorIndexOfVersionCode);
    }
    if (_cursorIndexOfVersionDesc != -1) {
      _entity.versionDesc = cursor.isNull(_cursorIndexOfVersionDesc) ? null : cursor.getString(_cursorIndexOfVersionDesc);
    }
    if (_cursorIndexOfVersionName != -1) {
      _entity.versionName = cursor.isNull(_cursorIndexOfVersionName) ? null : cursor.getString(_cursorIndexOfVersionName);
    }
    if (_cursorIndexOfVersionState != -1) {
      _entity.versionState = cursor.getInt(_cursorIndexOfVersionState);
    }
    if (_cursorIndexOfVersionType != -1) {
      _entity.versionType = cursor.getInt(_cursorIndexOfVersionType);
    }
    return _entity;
  }
}
