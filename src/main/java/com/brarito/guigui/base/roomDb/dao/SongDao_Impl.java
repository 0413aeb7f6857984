/*
 * Stores and reads SongInfo rows in the SongInfo table over a RoomDatabase, implementing the
 * BaseDao operations plus lookup and deletion by user. The constructor builds three reusable
 * statement holders (an insert-or-replace adapter, a delete-by-id adapter and a shared
 * delete-by-userId statement), and the write methods borrow them. insert, insertAll, delete and
 * deleteByUserId each run inside a transaction, and each cursor is closed in a finally block. All
 * row-to-object mapping goes through one private converter, so raw-query reads and queryByUserId
 * build SongInfo objects the same way. BaseDao's count, queryAll and deleteAll reach the table
 * only by passing their SQL or rows to count, doFindAll and delete here.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for SongInfo, the songs each user keeps for the room music player.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDao_Impl extends SongDao {
  // The database every method here runs against; the adapters and the shared statement are tied to
  // it at construction.
  private final RoomDatabase __db;

  // Holds the insert statement, reused by insert and insertAll, which differ only in returning one
  // id or a list of ids.
  private final EntityInsertionAdapter<SongInfo> __insertionAdapterOfSongInfo;

  private final EntityDeletionOrUpdateAdapter<SongInfo> __deletionAdapterOfSongInfo;

  // Statement reused across deleteByUserId calls; each call must acquire it and release it
  // afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public SongDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongInfo = new EntityInsertionAdapter<SongInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null id gets a generated key; a set id replaces the row with that id.
        return "INSERT OR REPLACE INTO `SongInfo` (`id`,`name`,`singer`,`path`,`userId`) VALUES (?,?,?,?,?)";
      }

      // Positions 1 to 5 must follow the column order of createQuery. Nullable fields bind SQL
      // NULL rather than passing null to bindLong or bindString, while userId is bound with no
      // null check.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SongInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSinger());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        stmt.bindLong(5, value.getUserId());
      }
    };
    // Deletes by primary key only; the other fields of the passed SongInfo play no part in which
    // row goes.
    this.__deletionAdapterOfSongInfo = new EntityDeletionOrUpdateAdapter<SongInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `SongInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SongInfo value) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, deleting an unsaved
        // SongInfo removes 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM SongInfo where userId = ?";
      }
    };
  }

  // The assert first rejects a call made from inside a suspending transaction. If the adapter
  // throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
  // write back. Returns the row id, which is a freshly generated key when the id was null.
  @Override
  public long insert(final SongInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSongInfo.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs all inserts in one transaction, so a failure partway through rolls back the earlier rows
  // of the same list. Returns one row id per element, in list order.
  @Override
  public List<Long> insertAll(final List<? extends SongInfo> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSongInfo.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when the id exists, 0 otherwise.
  @Override
  public int delete(final SongInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfSongInfo.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the given query and returns the int in the first column of its first row, or 0 when it
  // yields no rows. The cursor is closed even if reading throws.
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

  // BaseDao.count passes SELECT COUNT(*) here, and column 0 of the single result row holds the
  // total, e.g. 3 for three songs. The 0 branch only covers a query that returns no rows.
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

  // Sizes the list from the cursor's row count, then walks every row from before-first with
  // moveToNext. An empty table gives an empty list, never null.
  @Override
  public List<SongInfo> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SongInfo> _dataList = new ArrayList<SongInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _dataList.add(__entityCursorConverter(_cursor));
      }
      return _dataList;
    } finally {
      _cursor.close();
    }
  }

  // Binds userId to the one placeholder and maps each matching row; e.g. userId 7 returns only
  // that user's songs, or an empty list if there are none. The pooled RoomSQLiteQuery is released
  // only after the cursor is closed.
  @Override
  public List<SongInfo> queryByUserId(final int userId) {
    final String _sql = "select * from SongInfo where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SongInfo> _result = new ArrayList<SongInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binding happens before the transaction opens. The inner finally ends the transaction and the
  // outer finally releases the shared statement, so the statement goes back even if the delete
  // throws. The count of deleted rows is discarded.
  @Override
  public void deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    _stmt.bindLong(1, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // Lists no type converter classes, since every SongInfo column binds as a plain long or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the entity's field at its default.
  private SongInfo __entityCursorConverter(@NonNull final Cursor cursor) {
    // Columns are found by name, so the mapping works for SELECT * in any column order and for raw
    // queries that return only some columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSinger = CursorUtil.getColumnIndex(cursor, "singer");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final SongInfo _entity = new SongInfo();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfSinger != -1) {
      _entity.setSinger(cursor.isNull(_cursorIndexOfSinger) ? null : cursor.getString(_cursorIndexOfSinger));
    }
    if (_cursorIndexOfPath != -1) {
      _entity.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    // userId is read without an isNull check, unlike the other columns.
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getInt(_cursorIndexOfUserId));
    }
    return _entity;
  }
}
