/*
 * Implements the achievement DAO on a RoomDatabase and stores each AchievementItemBean as one row
 * with an id and two list columns. The bean's own converters turn those lists into text on the way
 * in and back into lists on the way out. Inserts go through an INSERT OR REPLACE adapter and
 * deletes through an id-keyed adapter, each inside its own transaction. Reads run either a
 * caller's SupportSQLiteQuery or the fixed single-row select, and both read paths share the
 * converter instances.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.AchievementItemBean;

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

public final class AchievementDao_Impl extends AchievementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AchievementItemBean> __insertionAdapterOfAchievementItemBean;

  private final EntityDeletionOrUpdateAdapter<AchievementItemBean> __deletionAdapterOfAchievementItemBean;

  /**
   * Encodes and decodes the achievement info list column, used when binding inserts and when
   * reading rows back.
   */
  private final AchievementItemBean.AchievementInfoBeanListConverter __achievementInfoBeanListConverter;

  private final AchievementItemBean.AchievementLevelInfoBeanListConverter __achievementLevelInfoBeanListConverter;

  public AchievementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapters' bind methods read the converter fields only when a write runs, so creating the
    // converters after the adapters works as long as no write happens before the constructor
    // returns.
    this.__insertionAdapterOfAchievementItemBean = new EntityInsertionAdapter<AchievementItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the bind indexes: 1 is id, and 2 and 3 are the converted list
        // strings; REPLACE makes a bean with an existing id overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `AchievementItemBean` (`id`,`achievementInfoBeanList`,`achievementLevelInfoBeanList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AchievementItemBean entity) {
        // A null id is bound as SQL NULL, which SQLite replaces with a fresh rowid when id is an
        // integer primary key.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        final String _tmp = __achievementInfoBeanListConverter.convertToDatabaseValue(entity.getAchievementInfoBeanList());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __achievementLevelInfoBeanListConverter.convertToDatabaseValue(entity.getAchievementLevelInfoBeanList());
        statement.bindString(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfAchievementItemBean = new EntityDeletionOrUpdateAdapter<AchievementItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AchievementItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AchievementItemBean entity) {
        // With a null id the statement compares id = NULL, which matches no row in SQL, so delete
        // returns 0.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__achievementInfoBeanListConverter = new AchievementItemBean.AchievementInfoBeanListConverter();
    this.__achievementLevelInfoBeanListConverter = new AchievementItemBean.AchievementLevelInfoBeanListConverter();
  }

  @Override
  public long insert(final AchievementItemBean data) {
    // Room rejects this blocking call on a thread holding a coroutine transaction, and it checks
    // before beginTransaction so nothing is left open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back; otherwise the row id is returned.
      final long _result = __insertionAdapterOfAchievementItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends AchievementItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so a failure on any bean discards every row
      // written before it.
      final List<Long> _result = __insertionAdapterOfAchievementItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AchievementItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfAchievementItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the first column of the first row, so "select count(*) ..." yields its count, and a
    // query with no rows yields 0.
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
  public List<AchievementItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized from getCount, and each row is mapped by the lenient converter below,
      // so partial projections still produce beans.
      final List<AchievementItemBean> _result = new ArrayList<AchievementItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AchievementItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanAchievementItemBean(_cursor);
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
  public AchievementItemBean query() {
    final String _sql = "select * from AchievementItemBean limit 1";
    // The pooled statement takes zero bind arguments and must be released only after the cursor is
    // closed, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // OrThrow makes a missing column fail here, unlike the -1 tolerance used for doFindAll rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAchievementInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementInfoBeanList");
      final int _cursorIndexOfAchievementLevelInfoBeanList = CursorUtil.getColumnIndexOrThrow(_cursor, "achievementLevelInfoBeanList");
      final AchievementItemBean _result;
      // With limit 1, an empty table leaves moveToFirst false and the method returns null,
      // matching the @Nullable declaration.
      if(_cursor.moveToFirst()) {
        _result = new AchievementItemBean();
        // getLong cannot signal NULL, so this check keeps a stored NULL id as null instead of
        // turning it into a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAchievementInfoBeanList);
        _result.setAchievementInfoBeanList(__achievementInfoBeanListConverter.convertToEntityProperty(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAchievementLevelInfoBeanList);
        _result.setAchievementLevelInfoBeanList(__achievementLevelInfoBeanListConverter.convertToEntityProperty(_tmp_1));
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
   * Builds a bean from the cursor's current row by column name. getColumnIndex gives -1 for an
   * absent column, and that field then keeps whatever the new bean holds. For example, a query
   * selecting only id fills id and leaves both lists untouched.
   */
  private AchievementItemBean __entityCursorConverter_comByetGuiguiCommonBeanAchievementItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAchievementInfoBeanList = CursorUtil.getColumnIndex(cursor, "achievementInfoBeanList");
    final int _cursorIndexOfAchievementLevelInfoBeanList = CursorUtil.getColumnIndex(cursor, "achievementLevelInfoBeanList");
    final AchievementItemBean _entity = new AchievementItemBean();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getLong(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfAchievementInfoBeanList != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfAchievementInfoBeanList);
      _entity.setAchievementInfoBeanList(__achievementInfoBeanListConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfAchievementLevelInfoBeanList != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfAchievementLevelInfoBeanList);
      _entity.setAchievementLevelInfoBeanList(__achievementLevelInfoBeanListConverter.convertToEntityProperty(_tmp_1));
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
