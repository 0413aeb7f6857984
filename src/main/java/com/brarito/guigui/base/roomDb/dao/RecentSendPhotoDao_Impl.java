/*
 * Implements RecentSendPhotoDao with Room for the RecentSendPhotosBean table. The constructor
 * prepares reusable statements: an upsert, a delete and an update keyed on id, plus two shared
 * DELETE statements for the path-based query and the delete-everything query. Write methods wrap
 * their statement in a transaction that commits only on a normal return. Read methods run a query
 * through DBUtil.query and map rows to beans, using either the tolerant converter for
 * caller-supplied queries or fixed column lookups for the declared SELECTs. The BaseDao insert
 * overrides and insertPhoto/insertPhotos share one insertion adapter, so they behave identically.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSendPhotoDao_Impl extends RecentSendPhotoDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert, insertAll, insertPhoto and insertPhotos.
   */
  private final EntityInsertionAdapter<RecentSendPhotosBean> __insertionAdapterOfRecentSendPhotosBean;

  private final EntityDeletionOrUpdateAdapter<RecentSendPhotosBean> __deletionAdapterOfRecentSendPhotosBean;

  /**
   * Used by updatePhoto and updatePhotos and keyed on id, like the deletion adapter.
   */
  private final EntityDeletionOrUpdateAdapter<RecentSendPhotosBean> __updateAdapterOfRecentSendPhotosBean;

  /**
   * A SharedSQLiteStatement keeps one compiled statement for reuse. Callers must acquire it, bind,
   * execute and release it in that order, and the release must sit in a finally block so the next
   * call can have the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDelAllPhoto;

  public RecentSendPhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSendPhotosBean = new EntityInsertionAdapter<RecentSendPhotosBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentSendPhotosBean` (`id`,`time`,`isTop`,`path`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentSendPhotosBean value) {
        // id and time are boxed Longs, so a null binds SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getTime());
        }
        // isTop is a primitive boolean and is stored as 1 for true and 0 for false, because SQLite
        // has no boolean type.
        final int _tmp;
        _tmp = value.getIsTop() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfRecentSendPhotosBean = new EntityDeletionOrUpdateAdapter<RecentSendPhotosBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RecentSendPhotosBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentSendPhotosBean value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting a bean without an
        // id removes nothing and returns 0.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRecentSendPhotosBean = new EntityDeletionOrUpdateAdapter<RecentSendPhotosBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, which ends the
        // surrounding transaction without success and rolls it back.
        return "UPDATE OR ABORT `RecentSendPhotosBean` SET `id` = ?,`time` = ?,`isTop` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentSendPhotosBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getTime());
        }
        final int _tmp;
        _tmp = value.getIsTop() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath());
        }
        // The fifth placeholder is the WHERE id, bound from the same getId as the first, so the
        // row keeps its id while every other column is overwritten. A null id updates nothing.
        if (value.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentSendPhotosBean WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllPhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentSendPhotosBean";
        return _query;
      }
    };
  }

  /**
   * Maps the current row for doFindAll. getColumnIndex returns -1 for a column the query did not
   * select, and that field then keeps the bean's constructor value instead of raising an error.
   */
  private RecentSendPhotosBean __entityCursorConverter_comByetGuiguiBaseRoomDbTableRecentSendPhotosBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfIsTop = CursorUtil.getColumnIndex(cursor, "isTop");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final RecentSendPhotosBean _item = new RecentSendPhotosBean();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfTime != -1) {
      final Long _tmpTime;
      if (cursor.isNull(_cursorIndexOfTime)) {
        _tmpTime = null;
      } else {
        _tmpTime = cursor.getLong(_cursorIndexOfTime);
      }
      _item.setTime(_tmpTime);
    }
    if (_cursorIndexOfIsTop != -1) {
      final boolean _tmpIsTop;
      // Any nonzero integer reads as true, for example 1 or 2; only 0 reads as false.
      _tmpIsTop = cursor.getInt(_cursorIndexOfIsTop) != 0;
      _item.setIsTop(_tmpIsTop);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmpPath;
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _item.setPath(_tmpPath);
    }
    return _item;
  }

  /**
   * Empty because all four columns map to plain Long, boolean or String values.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RecentSendPhotosBean data) {
    // endTransaction in the finally block rolls back if insertAndReturnId throws before
    // setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, a row that clashes on a uniqueness constraint is replaced, and the
      // returned row id belongs to the new row.
      long _result = __insertionAdapterOfRecentSendPhotosBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RecentSendPhotosBean> data_list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failure rolls back the earlier rows
      // and no ids are returned.
      List<Long> _result = __insertionAdapterOfRecentSendPhotosBean.insertAndReturnIdsList(data_list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RecentSendPhotosBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only and returns 1 if that row existed, otherwise 0.
      int _result =__deletionAdapterOfRecentSendPhotosBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query)  {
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

  @Override
  public List<RecentSendPhotosBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RecentSendPhotosBean> _result = new ArrayList<RecentSendPhotosBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSendPhotosBean _item;
        _item = __entityCursorConverter_comByetGuiguiBaseRoomDbTableRecentSendPhotosBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insertPhoto(final RecentSendPhotosBean photosBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecentSendPhotosBean.insertAndReturnId(photosBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPhotos(final List<? extends RecentSendPhotosBean> photosBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRecentSendPhotosBean.insertAndReturnIdsList(photosBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delAllPhoto() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally block, so
    // it is handed back even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllPhoto.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows were removed, for example 5 for a table of 5 rows.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllPhoto.release(_stmt);
    }
  }

  @Override
  public int delPhoto(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelPhoto.acquire();
    // Binding happens right after acquire and before the transaction starts. A null path binds
    // NULL, which matches no row, so the result is 0.
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted for that path.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelPhoto.release(_stmt);
    }
  }

  @Override
  public int updatePhoto(final RecentSendPhotosBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the bean's id exists and 0 otherwise.
      int _result =__updateAdapterOfRecentSendPhotosBean.handle(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePhotos(final List<? extends RecentSendPhotosBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-bean counts; for example, 3 beans of which 2 exist give 2. All
      // the updates share one transaction, so an abort on any bean rolls back the others.
      int _result =__updateAdapterOfRecentSendPhotosBean.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * For rows (isTop 0, time 300), (1, 100) and (1, 200) the list is (1, 200), (1, 100), (0, 300).
   * SQLite sorts NULL times last under DESC.
   */
  @Override
  public List<RecentSendPhotosBean> queryPhotosList() {
    final String _sql = "SELECT * FROM RecentSendPhotosBean ORDER BY isTop DESC, time DESC";
    // This pooled query takes 0 arguments and must go back to the pool after the cursor closes,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The SQL is fixed, so getColumnIndexOrThrow is used here: a missing column throws instead
      // of being skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<RecentSendPhotosBean> _result = new ArrayList<RecentSendPhotosBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSendPhotosBean _item;
        _item = new RecentSendPhotosBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final boolean _tmpIsTop;
        _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop) != 0;
        _item.setIsTop(_tmpIsTop);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentSendPhotosBean findPhoto(final String path) {
    final String _sql = "SELECT * FROM RecentSendPhotosBean WHERE path = ? LIMIT 1";
    // Has one argument slot, and the path is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final RecentSendPhotosBean _result;
      // Only the first row is read, and no row at all yields null rather than an empty bean.
      if (_cursor.moveToFirst()) {
        _result = new RecentSendPhotosBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final boolean _tmpIsTop;
        _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop) != 0;
        _result.setIsTop(_tmpIsTop);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
