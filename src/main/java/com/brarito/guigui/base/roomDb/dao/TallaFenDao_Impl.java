/*
 * Saves, deletes and loads TallaFenItemBean rows through one RoomDatabase shared by all methods.
 * The constructor builds two adapters, an insert-or-replace and a delete by id. insert, insertAll
 * and delete each run one of them inside a transaction. count, doDeleteAll and doFindAll execute a
 * SupportSQLiteQuery built by the caller, and doFindAll maps each row to a bean with the private
 * cursor converter. The tallaFenKitBeanList field is stored as a single text value and goes
 * through one converter instance in both directions.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.common.bean.TallaFenKitBeanList;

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

/**
 * Room access object for TallaFenItemBean rows. The id is a nullable Long, and a null id lets
 * SQLite pick the key.
 */
public final class TallaFenDao_Impl extends TallaFenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TallaFenItemBean> __insertionAdapterOfTallaFenItemBean;

  /**
   * Shared by the insert binding and the cursor converter, so the text written for
   * tallaFenKitBeanList is read back by the same code.
   */
  private final TallaFenItemBean.TallaFenKitBeanListConverter __tallaFenKitBeanListConverter = new TallaFenItemBean.TallaFenKitBeanListConverter();

  private final EntityDeletionOrUpdateAdapter<TallaFenItemBean> __deletionAdapterOfTallaFenItemBean;

  public TallaFenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTallaFenItemBean = new EntityInsertionAdapter<TallaFenItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE drops any existing row whose key clashes and writes this one instead. The ten
        // placeholders map in order to the ten listed columns.
        return "INSERT OR REPLACE INTO `TallaFenItemBean` (`id`,`tallaFenPackageId`,`tallaFenPackageType`,`tallaFenEquityType`,`goodsId`,`goodsType`,`sort`,`state`,`createTime`,`tallaFenKitBeanList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TallaFenItemBean entity) {
        // A null id is bound as SQL NULL instead of being unboxed, which would throw a
        // NullPointerException.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        // The eight numeric fields follow in column order, each bound as a long.
        statement.bindLong(2, entity.getTallaFenPackageId());
        statement.bindLong(3, entity.getTallaFenPackageType());
        statement.bindLong(4, entity.getTallaFenEquityType());
        statement.bindLong(5, entity.getGoodsId());
        statement.bindLong(6, entity.getGoodsType());
        statement.bindLong(7, entity.getSort());
        statement.bindLong(8, entity.getState());
        statement.bindLong(9, entity.getCreateTime());
        final String _tmp;
        // The kit list becomes one string through the converter and fills the tenth placeholder.
        _tmp = __tallaFenKitBeanListConverter.convertToDatabaseValue(entity.getTallaFenKitBeanList());
        statement.bindString(10, _tmp);
      }
    };
    this.__deletionAdapterOfTallaFenItemBean = new EntityDeletionOrUpdateAdapter<TallaFenItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is compared, and the rest of the bean is ignored.
        return "DELETE FROM `TallaFenItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TallaFenItemBean entity) {
        // With a null id the statement becomes WHERE id = NULL, which in SQL matches no row.
        // Deleting a bean that was never given an id therefore removes nothing and returns 0.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because the only converter used is built here as a field.
    return Collections.emptyList();
  }

  /**
   * Reads one bean from the row the cursor is on, and the caller does the moving. getColumnIndex
   * yields -1 for any column the query left out, and such fields keep the values the no-argument
   * constructor gave them. For example, a query selecting only id and state returns beans with
   * just those two fields set.
   */
  private TallaFenItemBean __entityCursorConverter_comByetGuiguiCommonBeanTallaFenItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTallaFenPackageId = CursorUtil.getColumnIndex(cursor, "tallaFenPackageId");
    final int _cursorIndexOfTallaFenPackageType = CursorUtil.getColumnIndex(cursor, "tallaFenPackageType");
    final int _cursorIndexOfTallaFenEquityType = CursorUtil.getColumnIndex(cursor, "tallaFenEquityType");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfTallaFenKitBeanList = CursorUtil.getColumnIndex(cursor, "tallaFenKitBeanList");
    final TallaFenItemBean _entity = new TallaFenItemBean();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // The NULL check keeps a missing key as null rather than reading it as a number, which
      // matches the nullable field.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfTallaFenPackageId != -1) {
      final int _tmpTallaFenPackageId;
      _tmpTallaFenPackageId = cursor.getInt(_cursorIndexOfTallaFenPackageId);
      _entity.setTallaFenPackageId(_tmpTallaFenPackageId);
    }
    if (_cursorIndexOfTallaFenPackageType != -1) {
      final int _tmpTallaFenPackageType;
      _tmpTallaFenPackageType = cursor.getInt(_cursorIndexOfTallaFenPackageType);
      _entity.setTallaFenPackageType(_tmpTallaFenPackageType);
    }
    if (_cursorIndexOfTallaFenEquityType != -1) {
      final int _tmpTallaFenEquityType;
      _tmpTallaFenEquityType = cursor.getInt(_cursorIndexOfTallaFenEquityType);
      _entity.setTallaFenEquityType(_tmpTallaFenEquityType);
    }
    if (_cursorIndexOfGoodsId != -1) {
      final int _tmpGoodsId;
      _tmpGoodsId = cursor.getInt(_cursorIndexOfGoodsId);
      _entity.setGoodsId(_tmpGoodsId);
    }
    if (_cursorIndexOfGoodsType != -1) {
      final int _tmpGoodsType;
      _tmpGoodsType = cursor.getInt(_cursorIndexOfGoodsType);
      _entity.setGoodsType(_tmpGoodsType);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _entity.setState(_tmpState);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final long _tmpCreateTime;
      // createTime is the only column besides id that is read as a long; the other numbers are
      // read as ints.
      _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
      _entity.setCreateTime(_tmpCreateTime);
    }
    if (_cursorIndexOfTallaFenKitBeanList != -1) {
      final List<TallaFenKitBeanList> _tmpTallaFenKitBeanList;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfTallaFenKitBeanList);
      // The stored string is converted back into the kit list.
      _tmpTallaFenKitBeanList = __tallaFenKitBeanListConverter.convertToEntityProperty(_tmp);
      _entity.setTallaFenKitBeanList(_tmpTallaFenKitBeanList);
    }
    return _entity;
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    // Refuses to run inside an inherited suspending transaction, because this query blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Returns the int in the first column of the first row, or 0 when the query yields nothing.
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Read the same way as count, so both the rows affected and the number returned depend on the
    // SQL the caller builds.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TallaFenItemBean> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Presized to the cursor's count. Because the cursor starts before the first row, moveToNext
      // visits each row exactly once, and an empty result returns an empty list.
      final List<TallaFenItemBean> _result = new ArrayList<TallaFenItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TallaFenItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanTallaFenItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not a row conversion throws, so the cursor is closed even on failure.
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends TallaFenItemBean> data) {
    __db.assertNotSuspendingTransaction();
    // All inserts share one transaction. An exception skips setTransactionSuccessful, and
    // endTransaction then rolls back every row of the batch.
    __db.beginTransaction();
    try {
      // One row id comes back per bean, in the same order as data.
      final List<Long> _result = __insertionAdapterOfTallaFenItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TallaFenItemBean data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle gives the number of rows deleted for this bean's id.
      _total +=__deletionAdapterOfTallaFenItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TallaFenItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the row just written.
      final long _result = __insertionAdapterOfTallaFenItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
