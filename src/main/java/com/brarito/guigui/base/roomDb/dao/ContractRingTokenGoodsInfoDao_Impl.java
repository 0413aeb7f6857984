/*
 * Implements the ring-token goods DAO on Room for rows with three columns: id, contractType and
 * goodsInfoBean. goodsInfoBean is kept in the table as a string. The insert adapter turns the
 * bean's object into text with a GoodsInfoBeanConverter held by this DAO, and both read paths turn
 * the text back with the same converter instance. Writes run in one transaction per call. Reads
 * either take a query from the caller or go through getRingTokenItemList, which builds its own
 * pooled statement and needs all three columns in the result.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;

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

@SuppressWarnings("unchecked")
public final class ContractRingTokenGoodsInfoDao_Impl extends ContractRingTokenGoodsInfoDao {
  /**
   * Database for all transactions and queries here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContractRingTokenGoodsInfoItemBean> __insertionAdapterOfContractRingTokenGoodsInfoItemBean;

  private final EntityDeletionOrUpdateAdapter<ContractRingTokenGoodsInfoItemBean> __deletionAdapterOfContractRingTokenGoodsInfoItemBean;

  /**
   * One converter instance used in both directions: to a string when binding, and back to an
   * object when reading rows.
   */
  private final ContractRingTokenGoodsInfoItemBean.GoodsInfoBeanConverter __goodsInfoBeanConverter = new ContractRingTokenGoodsInfoItemBean.GoodsInfoBeanConverter();

  public ContractRingTokenGoodsInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractRingTokenGoodsInfoItemBean = new EntityInsertionAdapter<ContractRingTokenGoodsInfoItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0. Any other id is written as given and,
        // under OR REPLACE, overwrites a row holding the same unique id.
        return "INSERT OR REPLACE INTO `ContractRingTokenGoodsInfoItemBean` (`id`,`contractType`,`goodsInfoBean`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ContractRingTokenGoodsInfoItemBean value) {
        // The id is bound as a long here but read back with getInt in both read paths.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getContractType());
        final String _tmp;
        // The column holds the converted text, not the object itself.
        _tmp = __goodsInfoBeanConverter.convertToDatabaseValue(value.getGoodsInfoBean());
        stmt.bindString(3, _tmp);
      }
    };
    this.__deletionAdapterOfContractRingTokenGoodsInfoItemBean = new EntityDeletionOrUpdateAdapter<ContractRingTokenGoodsInfoItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ContractRingTokenGoodsInfoItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ContractRingTokenGoodsInfoItemBean value) {
        // Deletes by id alone; contractType and goodsInfoBean play no part.
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Maps the current row for doFindAll. Columns missing from the query (index -1) are skipped, so
   * the converter runs only when goodsInfoBean was selected.
   */
  private ContractRingTokenGoodsInfoItemBean __entityCursorConverter_comByetGuiguiCommonBeanContractRingTokenGoodsInfoItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfContractType = CursorUtil.getColumnIndex(cursor, "contractType");
    final int _cursorIndexOfGoodsInfoBean = CursorUtil.getColumnIndex(cursor, "goodsInfoBean");
    final ContractRingTokenGoodsInfoItemBean _item = new ContractRingTokenGoodsInfoItemBean();
    if (_cursorIndexOfId != -1) {
      _item.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfContractType != -1) {
      _item.setContractType(cursor.getInt(_cursorIndexOfContractType));
    }
    if (_cursorIndexOfGoodsInfoBean != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGoodsInfoBean);
      // The raw string from the cursor goes to the converter, and the object it builds is set on
      // the bean.
      _item.setGoodsInfoBean(__goodsInfoBeanConverter.convertToEntityProperty(_tmp));
    }
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty even though goodsInfoBean is converted, because the converter is created here directly
    // rather than supplied by the database.
    return Collections.emptyList();
  }

  @Override
  public int delete(final ContractRingTokenGoodsInfoItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows removed: 1 if a row had this id, 0 otherwise; a throw skips the success mark and
      // rolls back.
      final int _result = __deletionAdapterOfContractRingTokenGoodsInfoItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ContractRingTokenGoodsInfoItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert and success mark share one transaction, so a failed insert leaves the table
      // unchanged.
      final long _result = __insertionAdapterOfContractRingTokenGoodsInfoItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ContractRingTokenGoodsInfoItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per bean, in the same order as dataList; the batch commits as a whole.
      final List<Long> _result = __insertionAdapterOfContractRingTokenGoodsInfoItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The integer in column 0 of the first row, or 0 when the query returns nothing.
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
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same first-row, first-column read as count, with no transaction opened.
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
  public List<ContractRingTokenGoodsInfoItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row of the caller's query becomes one bean via the tolerant converter above.
      final List<ContractRingTokenGoodsInfoItemBean> _result = new ArrayList<ContractRingTokenGoodsInfoItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContractRingTokenGoodsInfoItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanContractRingTokenGoodsInfoItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ContractRingTokenGoodsInfoItemBean> getRingTokenItemList(
      final Integer contractType) {
    final String _sql = "SELECT * FROM ContractRingTokenGoodsInfoItemBean WHERE contractType = ?";
    // acquire takes a statement from Room's shared pool, sized for one argument; the finally block
    // releases it once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contractType binds NULL. Otherwise a value such as 2 is bound as the long 2, and only
    // rows with contractType 2 come back.
    if (contractType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contractType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the OrThrow lookup, unlike doFindAll's converter: SELECT * must return these columns,
      // and a missing one throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contractType");
      final int _cursorIndexOfGoodsInfoBean = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsInfoBean");
      final List<ContractRingTokenGoodsInfoItemBean> _result = new ArrayList<ContractRingTokenGoodsInfoItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContractRingTokenGoodsInfoItemBean _item;
        _item = new ContractRingTokenGoodsInfoItemBean();
        // The fields are set without -1 checks because the indexes were validated above.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setContractType(_cursor.getInt(_cursorIndexOfContractType));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGoodsInfoBean);
        _item.setGoodsInfoBean(__goodsInfoBeanConverter.convertToEntityProperty(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the statement to the pool even when reading a row throws.
      _statement.release();
    }
  }
}
