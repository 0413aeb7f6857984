/*
 * Maps LuckScreenItemBean objects to and from rows of the LuckScreenItemBean table on a Room
 * database. The constructor builds two reusable statement adapters, one that upserts all five
 * columns and one that deletes by id, and the write methods run them inside a transaction. Read
 * methods run a query, walk the cursor and copy columns into new beans. Rows from caller-supplied
 * queries go through the lenient private converter, while query() uses a strict inline mapping.
 * Every cursor is closed in a finally block, so a failing read does not leave it open.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.LuckScreenItemBean;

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

public final class LuckScreenDao_Impl extends LuckScreenDao {
  /**
   * The database every method runs on; it supplies the transactions, and the adapters compile
   * their statements against it.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insert and insertAll. Because the SQL says INSERT OR REPLACE, a row that conflicts
   * on a unique key, such as one with the same id, is replaced instead of failing.
   */
  private final EntityInsertionAdapter<LuckScreenItemBean> __insertionAdapterOfLuckScreenItemBean;

  private final EntityDeletionOrUpdateAdapter<LuckScreenItemBean> __deletionAdapterOfLuckScreenItemBean;

  public LuckScreenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLuckScreenItemBean = new EntityInsertionAdapter<LuckScreenItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LuckScreenItemBean` (`id`,`backgroundPic`,`bannerPic`,`buttonPic`,`icon`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LuckScreenItemBean value) {
        // Placeholders are 1-based and follow the column order in the SQL above, from id at 1 to
        // icon at 5, so a new column must be added in both places at the same position.
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.getBackgroundPic());
        stmt.bindString(3, value.getBannerPic());
        stmt.bindString(4, value.getButtonPic());
        stmt.bindString(5, value.getIcon());
      }
    };
    this.__deletionAdapterOfLuckScreenItemBean = new EntityDeletionOrUpdateAdapter<LuckScreenItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is used to find the row, so the other fields of the bean passed to delete do not
        // matter.
        return "DELETE FROM `LuckScreenItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LuckScreenItemBean value) {
        stmt.bindString(1, value.id);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since every column of this entity is bound and read as a
    // plain string.
    return Collections.emptyList();
  }

  /**
   * Builds one bean from the cursor's current row without moving the cursor; doFindAll uses it for
   * queries whose selected columns are not fixed.
   */
  private LuckScreenItemBean __entityCursorConverter_comByetGuiguiCommonBeanLuckScreenItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBackgroundPic = CursorUtil.getColumnIndex(cursor, "backgroundPic");
    final int _cursorIndexOfBannerPic = CursorUtil.getColumnIndex(cursor, "bannerPic");
    final int _cursorIndexOfButtonPic = CursorUtil.getColumnIndex(cursor, "buttonPic");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final LuckScreenItemBean _entity = new LuckScreenItemBean();
    // getColumnIndex returns -1 when the query did not select a column, so that field is skipped
    // and keeps the value the new bean starts with. For example, a query selecting only id and
    // icon leaves the three picture fields untouched.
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
    if (_cursorIndexOfBannerPic != -1) {
      final String _tmpBannerPic;
      _tmpBannerPic = cursor.getString(_cursorIndexOfBannerPic);
      _entity.setBannerPic(_tmpBannerPic);
    }
    if (_cursorIndexOfButtonPic != -1) {
      final String _tmpButtonPic;
      _tmpButtonPic = cursor.getString(_cursorIndexOfButtonPic);
      _entity.setButtonPic(_tmpButtonPic);
    }
    if (_cursorIndexOfIcon != -1) {
      final String _tmpIcon;
      _tmpIcon = cursor.getString(_cursorIndexOfIcon);
      _entity.setIcon(_tmpIcon);
    }
    return _entity;
  }

  @Override
  public List<Long> insertAll(final List<? extends LuckScreenItemBean> data) {
    // Room rejects this blocking call if it is made inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean, in list order. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the batch.
      final List<Long> _result = __insertionAdapterOfLuckScreenItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Reads the first column of the first row, as a SELECT COUNT(*) query returns it; a query
      // that yields no rows gives 0.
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
  public List<LuckScreenItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized to the cursor's row count. moveToNext starts before the first row, so
      // the loop visits each row once, and an empty result gives an empty list.
      final List<LuckScreenItemBean> _result = new ArrayList<LuckScreenItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LuckScreenItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanLuckScreenItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LuckScreenItemBean query() {
    final String _sql = "select * from LuckScreenItemBean limit 1";
    // The query has no bind arguments, hence 0. The pooled statement must be released, which the
    // finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient converter, these lookups throw if the result lacks one of the columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundPic = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPic");
      final int _cursorIndexOfBannerPic = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPic");
      final int _cursorIndexOfButtonPic = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonPic");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final LuckScreenItemBean _result;
      // LIMIT 1 allows at most one row; an empty table makes the method return null rather than an
      // empty bean.
      if (_cursor.moveToFirst()) {
        _result = new LuckScreenItemBean();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpBackgroundPic;
        _tmpBackgroundPic = _cursor.getString(_cursorIndexOfBackgroundPic);
        _result.setBackgroundPic(_tmpBackgroundPic);
        final String _tmpBannerPic;
        _tmpBannerPic = _cursor.getString(_cursorIndexOfBannerPic);
        _result.setBannerPic(_tmpBannerPic);
        final String _tmpButtonPic;
        _tmpButtonPic = _cursor.getString(_cursorIndexOfButtonPic);
        _result.setButtonPic(_tmpButtonPic);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int delete(final LuckScreenItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, which is 0 when no row has that id.
      final int _total = __deletionAdapterOfLuckScreenItemBean.handle(data);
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
      // Runs the caller's statement as a query and returns the first column of its first row as an
      // int, or 0 when it yields no rows.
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
  public long insert(final LuckScreenItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfLuckScreenItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
