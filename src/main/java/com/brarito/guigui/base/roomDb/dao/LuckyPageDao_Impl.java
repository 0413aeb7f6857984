/*
 * Stores and loads the page configuration held in LuckyPageItemBean through a Room database: an
 * id, twelve picture strings and an integer state. The constructor prepares an upsert adapter that
 * binds all fourteen columns and a delete adapter keyed on id. insert, insertAll and delete run
 * these adapters inside a transaction that commits only if the adapter call returns normally.
 * doFindAll maps the rows of a caller-built query with a converter that tolerates missing columns,
 * while query() runs a fixed LIMIT 1 select and requires every column. Cursors and pooled
 * statements are released in finally blocks.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.LuckyPageItemBean;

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

public final class LuckyPageDao_Impl extends LuckyPageDao {
  /**
   * Shared by every method; the adapters also hold it to compile their statements.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused; its compiled statement is rebound for each bean written.
   */
  private final EntityInsertionAdapter<LuckyPageItemBean> __insertionAdapterOfLuckyPageItemBean;

  /**
   * Turns a bean into a DELETE keyed on its id column.
   */
  private final EntityDeletionOrUpdateAdapter<LuckyPageItemBean> __deletionAdapterOfLuckyPageItemBean;

  public LuckyPageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLuckyPageItemBean = new EntityInsertionAdapter<LuckyPageItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is removed and the new
        // one inserted. If the conflict is on id, saving the same config twice leaves one row
        // instead of failing.
        return "INSERT OR REPLACE INTO `LuckyPageItemBean` (`id`,`backgroundPic`,`titlePic`,`bannerPic`,`pointPic`,`turntablePic`,`turntableBackgroundPic`,`times1ButtonPic`,`times10ButtonPic`,`times100ButtonPic`,`popupBackgroundPic`,`popupButtonPic`,`popupHeaderPic`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LuckyPageItemBean value) {
        // Index n binds the nth column named in the SQL, with 14 placeholders and 14 binds, so
        // reordering one side without the other shifts values into the wrong columns.
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.getBackgroundPic());
        stmt.bindString(3, value.getTitlePic());
        stmt.bindString(4, value.getBannerPic());
        stmt.bindString(5, value.getPointPic());
        stmt.bindString(6, value.getTurntablePic());
        stmt.bindString(7, value.getTurntableBackgroundPic());
        stmt.bindString(8, value.getTimes1ButtonPic());
        stmt.bindString(9, value.getTimes10ButtonPic());
        stmt.bindString(10, value.getTimes100ButtonPic());
        stmt.bindString(11, value.getPopupBackgroundPic());
        stmt.bindString(12, value.getPopupButtonPic());
        stmt.bindString(13, value.getPopupHeaderPic());
        // state is the only numeric column. bindLong widens the int, so state 1 is stored as
        // INTEGER 1, and the readers narrow it back with getInt.
        stmt.bindLong(14, value.getState());
      }
    };
    this.__deletionAdapterOfLuckyPageItemBean = new EntityDeletionOrUpdateAdapter<LuckyPageItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id takes part in the match; the remaining fields of the bean are ignored.
        return "DELETE FROM `LuckyPageItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LuckyPageItemBean value) {
        // Binds id exactly as the insert adapter's first placeholder does, so a bean just read
        // back can be passed straight to delete.
        stmt.bindString(1, value.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because no column needs a type converter: id and the twelve pictures bind as text and
    // state as an integer.
    return Collections.emptyList();
  }

  /**
   * Maps the row the cursor currently points at; it neither moves nor closes the cursor, and
   * leaves both to doFindAll.
   */
  private LuckyPageItemBean __entityCursorConverter_comByetGuiguiCommonBeanLuckyPageItemBean(
      @NonNull final Cursor cursor) {
    // Columns are looked up by name, so their order in the caller's SELECT does not matter.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBackgroundPic = CursorUtil.getColumnIndex(cursor, "backgroundPic");
    final int _cursorIndexOfTitlePic = CursorUtil.getColumnIndex(cursor, "titlePic");
    final int _cursorIndexOfBannerPic = CursorUtil.getColumnIndex(cursor, "bannerPic");
    final int _cursorIndexOfPointPic = CursorUtil.getColumnIndex(cursor, "pointPic");
    final int _cursorIndexOfTurntablePic = CursorUtil.getColumnIndex(cursor, "turntablePic");
    final int _cursorIndexOfTurntableBackgroundPic = CursorUtil.getColumnIndex(cursor, "turntableBackgroundPic");
    final int _cursorIndexOfTimes1ButtonPic = CursorUtil.getColumnIndex(cursor, "times1ButtonPic");
    final int _cursorIndexOfTimes10ButtonPic = CursorUtil.getColumnIndex(cursor, "times10ButtonPic");
    final int _cursorIndexOfTimes100ButtonPic = CursorUtil.getColumnIndex(cursor, "times100ButtonPic");
    final int _cursorIndexOfPopupBackgroundPic = CursorUtil.getColumnIndex(cursor, "popupBackgroundPic");
    final int _cursorIndexOfPopupButtonPic = CursorUtil.getColumnIndex(cursor, "popupButtonPic");
    final int _cursorIndexOfPopupHeaderPic = CursorUtil.getColumnIndex(cursor, "popupHeaderPic");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final LuckyPageItemBean _entity = new LuckyPageItemBean();
    // Each block runs only when its column is present, meaning the index is not -1. A projection
    // such as select id, state from LuckyPageItemBean fills just id and state and leaves the other
    // twelve fields as the no-argument constructor set them.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfBackgroundPic != -1) {
      final String _tmpBackgroundPic;
      _tmpBackgroundPic = cursor.getString(_cursorIndexOfBackgroundPic);
      _entity.setBackgroundPic(_tmpBackgroundPic);
    }
    if (_cursorIndexOfTitlePic != -1) {
      final String _tmpTitlePic;
      _tmpTitlePic = cursor.getString(_cursorIndexOfTitlePic);
      _entity.setTitlePic(_tmpTitlePic);
    }
    if (_cursorIndexOfBannerPic != -1) {
      final String _tmpBannerPic;
      _tmpBannerPic = cursor.getString(_cursorIndexOfBannerPic);
      _entity.setBannerPic(_tmpBannerPic);
    }
    if (_cursorIndexOfPointPic != -1) {
      final String _tmpPointPic;
      _tmpPointPic = cursor.getString(_cursorIndexOfPointPic);
      _entity.setPointPic(_tmpPointPic);
    }
    if (_cursorIndexOfTurntablePic != -1) {
      final String _tmpTurntablePic;
      _tmpTurntablePic = cursor.getString(_cursorIndexOfTurntablePic);
      _entity.setTurntablePic(_tmpTurntablePic);
    }
    if (_cursorIndexOfTurntableBackgroundPic != -1) {
      final String _tmpTurntableBackgroundPic;
      _tmpTurntableBackgroundPic = cursor.getString(_cursorIndexOfTurntableBackgroundPic);
      _entity.setTurntableBackgroundPic(_tmpTurntableBackgroundPic);
    }
    if (_cursorIndexOfTimes1ButtonPic != -1) {
      final String _tmpTimes1ButtonPic;
      _tmpTimes1ButtonPic = cursor.getString(_cursorIndexOfTimes1ButtonPic);
      _entity.setTimes1ButtonPic(_tmpTimes1ButtonPic);
    }
    if (_cursorIndexOfTimes10ButtonPic != -1) {
      final String _tmpTimes10ButtonPic;
      _tmpTimes10ButtonPic = cursor.getString(_cursorIndexOfTimes10ButtonPic);
      _entity.setTimes10ButtonPic(_tmpTimes10ButtonPic);
    }
    if (_cursorIndexOfTimes100ButtonPic != -1) {
      final String _tmpTimes100ButtonPic;
      _tmpTimes100ButtonPic = cursor.getString(_cursorIndexOfTimes100ButtonPic);
      _entity.setTimes100ButtonPic(_tmpTimes100ButtonPic);
    }
    if (_cursorIndexOfPopupBackgroundPic != -1) {
      final String _tmpPopupBackgroundPic;
      _tmpPopupBackgroundPic = cursor.getString(_cursorIndexOfPopupBackgroundPic);
      _entity.setPopupBackgroundPic(_tmpPopupBackgroundPic);
    }
    if (_cursorIndexOfPopupButtonPic != -1) {
      final String _tmpPopupButtonPic;
      _tmpPopupButtonPic = cursor.getString(_cursorIndexOfPopupButtonPic);
      _entity.setPopupButtonPic(_tmpPopupButtonPic);
    }
    if (_cursorIndexOfPopupHeaderPic != -1) {
      final String _tmpPopupHeaderPic;
      _tmpPopupHeaderPic = cursor.getString(_cursorIndexOfPopupHeaderPic);
      _entity.setPopupHeaderPic(_tmpPopupHeaderPic);
    }
    // state is read with getInt to match its int setter.
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _entity.setState(_tmpState);
    }
    return _entity;
  }

  @Override
  public List<Long> insertAll(final List<? extends LuckyPageItemBean> data) {
    // Fails fast when called on a thread holding a suspending transaction, where Room does not
    // allow blocking calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one generated row id per bean, in list order. The whole batch commits together, or
      // none of it is kept if a bind or insert throws.
      final List<Long> _result = __insertionAdapterOfLuckyPageItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert succeeded; without the setTransactionSuccessful mark, the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The count comes from column 0 of the first row; if the query returns no rows, the result
      // is 0 rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed even when reading throws, so each call releases its cursor.
      _cursor.close();
    }
  }

  @Override
  public List<LuckyPageItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Capacity is taken from getCount so the list need not grow while filling.
      final List<LuckyPageItemBean> _result = new ArrayList<LuckyPageItemBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches row 1 first and returns
      // false after the last row, which ends the loop.
      while(_cursor.moveToNext()) {
        final LuckyPageItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanLuckyPageItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first row found, or null on an empty table.
   */
  @Override
  public LuckyPageItemBean query() {
    final String _sql = "select * from LuckyPageItemBean limit 1";
    // Acquired with zero bind arguments; release in the finally block returns the pooled query
    // object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before any row is read, and each lookup throws if the
      // result has no such column. A schema mismatch therefore fails here rather than producing a
      // partly filled bean.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundPic = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPic");
      final int _cursorIndexOfTitlePic = CursorUtil.getColumnIndexOrThrow(_cursor, "titlePic");
      final int _cursorIndexOfBannerPic = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPic");
      final int _cursorIndexOfPointPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pointPic");
      final int _cursorIndexOfTurntablePic = CursorUtil.getColumnIndexOrThrow(_cursor, "turntablePic");
      final int _cursorIndexOfTurntableBackgroundPic = CursorUtil.getColumnIndexOrThrow(_cursor, "turntableBackgroundPic");
      final int _cursorIndexOfTimes1ButtonPic = CursorUtil.getColumnIndexOrThrow(_cursor, "times1ButtonPic");
      final int _cursorIndexOfTimes10ButtonPic = CursorUtil.getColumnIndexOrThrow(_cursor, "times10ButtonPic");
      final int _cursorIndexOfTimes100ButtonPic = CursorUtil.getColumnIndexOrThrow(_cursor, "times100ButtonPic");
      final int _cursorIndexOfPopupBackgroundPic = CursorUtil.getColumnIndexOrThrow(_cursor, "popupBackgroundPic");
      final int _cursorIndexOfPopupButtonPic = CursorUtil.getColumnIndexOrThrow(_cursor, "popupButtonPic");
      final int _cursorIndexOfPopupHeaderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "popupHeaderPic");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final LuckyPageItemBean _result;
      // Because of LIMIT 1, moveToFirst is the only row move needed; false means the table is
      // empty.
      if (_cursor.moveToFirst()) {
        _result = new LuckyPageItemBean();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpBackgroundPic;
        _tmpBackgroundPic = _cursor.getString(_cursorIndexOfBackgroundPic);
        _result.setBackgroundPic(_tmpBackgroundPic);
        final String _tmpTitlePic;
        _tmpTitlePic = _cursor.getString(_cursorIndexOfTitlePic);
        _result.setTitlePic(_tmpTitlePic);
        final String _tmpBannerPic;
        _tmpBannerPic = _cursor.getString(_cursorIndexOfBannerPic);
        _result.setBannerPic(_tmpBannerPic);
        final String _tmpPointPic;
        _tmpPointPic = _cursor.getString(_cursorIndexOfPointPic);
        _result.setPointPic(_tmpPointPic);
        final String _tmpTurntablePic;
        _tmpTurntablePic = _cursor.getString(_cursorIndexOfTurntablePic);
        _result.setTurntablePic(_tmpTurntablePic);
        final String _tmpTurntableBackgroundPic;
        _tmpTurntableBackgroundPic = _cursor.getString(_cursorIndexOfTurntableBackgroundPic);
        _result.setTurntableBackgroundPic(_tmpTurntableBackgroundPic);
        final String _tmpTimes1ButtonPic;
        _tmpTimes1ButtonPic = _cursor.getString(_cursorIndexOfTimes1ButtonPic);
        _result.setTimes1ButtonPic(_tmpTimes1ButtonPic);
        final String _tmpTimes10ButtonPic;
        _tmpTimes10ButtonPic = _cursor.getString(_cursorIndexOfTimes10ButtonPic);
        _result.setTimes10ButtonPic(_tmpTimes10ButtonPic);
        final String _tmpTimes100ButtonPic;
        _tmpTimes100ButtonPic = _cursor.getString(_cursorIndexOfTimes100ButtonPic);
        _result.setTimes100ButtonPic(_tmpTimes100ButtonPic);
        final String _tmpPopupBackgroundPic;
        _tmpPopupBackgroundPic = _cursor.getString(_cursorIndexOfPopupBackgroundPic);
        _result.setPopupBackgroundPic(_tmpPopupBackgroundPic);
        final String _tmpPopupButtonPic;
        _tmpPopupButtonPic = _cursor.getString(_cursorIndexOfPopupButtonPic);
        _result.setPopupButtonPic(_tmpPopupButtonPic);
        final String _tmpPopupHeaderPic;
        _tmpPopupHeaderPic = _cursor.getString(_cursorIndexOfPopupHeaderPic);
        _result.setPopupHeaderPic(_tmpPopupHeaderPic);
        // Read last with getInt, matching bind index 14 in the insert adapter.
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
      } else {
        // Matches the @Nullable declared on query in LuckyPageDao, so callers must check the
        // result before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final LuckyPageItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no row has the bean's id.
      final int _total = __deletionAdapterOfLuckyPageItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The caller's statement runs as a query, not as an update. The int comes from column 0 of
        // the first returned row, or is 0 when no row is returned.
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
  public long insert(final LuckyPageItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfLuckyPageItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
