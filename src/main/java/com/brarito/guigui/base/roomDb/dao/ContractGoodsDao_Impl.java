/*
 * Stores and reads ContractGoodsItemBean rows through Room with the same layout as the collection
 * DAO. The constructor builds one INSERT OR REPLACE adapter and one DELETE-by-id adapter. Insert,
 * batch insert and delete each run in a transaction, and the query methods run a
 * SupportSQLiteQuery supplied by the caller. Unlike the collection DAO, the id is bound as a plain
 * number with no null check, and an id of 0 is turned into NULL inside the insert SQL. Rows read
 * back are mapped column by column, skipping any column the query did not select.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.ContractGoodsItemBean;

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

@SuppressWarnings("unchecked")
public final class ContractGoodsDao_Impl extends ContractGoodsDao {
  /**
   * Database used for all transactions and cursors in this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter covering all 13 columns of the table.
   */
  private final EntityInsertionAdapter<ContractGoodsItemBean> __insertionAdapterOfContractGoodsItemBean;

  /**
   * Removes a row matched by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<ContractGoodsItemBean> __deletionAdapterOfContractGoodsItemBean;

  public ContractGoodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractGoodsItemBean = new EntityInsertionAdapter<ContractGoodsItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a bean with id 0 is stored with a NULL
        // id rather than 0. Any other id, for example 42, is written as given, and under OR
        // REPLACE it replaces an existing row with id 42 if id is unique.
        return "INSERT OR REPLACE INTO `ContractGoodsItemBean` (`id`,`contractExpire`,`contractGoodsId`,`contractType`,`createTime`,`goodsId`,`goodsSendId`,`originWorthNum`,`worthNum`,`goodsDesc`,`goodsIoc`,`goodsName`,`goodsResource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ContractGoodsItemBean value) {
        // No null check: the id is bound directly as a long, and index 1 feeds the nullif
        // placeholder in the SQL above.
        stmt.bindLong(1, value.id);
        // Indexes 2 to 13 follow the column list in createQuery; adding or reordering a column
        // means changing both together.
        stmt.bindLong(2, value.getContractExpire());
        stmt.bindLong(3, value.getContractGoodsId());
        stmt.bindLong(4, value.getContractType());
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getGoodsId());
        stmt.bindLong(7, value.getGoodsSendId());
        stmt.bindLong(8, value.getOriginWorthNum());
        stmt.bindLong(9, value.getWorthNum());
        stmt.bindString(10, value.getGoodsDesc());
        stmt.bindString(11, value.getGoodsIoc());
        stmt.bindString(12, value.getGoodsName());
        stmt.bindString(13, value.getGoodsResource());
      }
    };
    this.__deletionAdapterOfContractGoodsItemBean = new EntityDeletionOrUpdateAdapter<ContractGoodsItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no nullif here, unlike the insert, so a bean with id 0 deletes only a stored
        // row whose id is literally 0.
        return "DELETE FROM `ContractGoodsItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ContractGoodsItemBean value) {
        // Only the key is bound; the other twelve fields play no part in the delete.
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * Copies the current row into a new bean; a column index of -1 means the query did not select
   * that column, and the field is left as constructed. contractExpire and createTime are read with
   * getLong, the other numeric fields with getInt, and the four text fields with getString.
   */
  private ContractGoodsItemBean __entityCursorConverter_comByetGuiguiCommonBeanContractGoodsItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfContractExpire = CursorUtil.getColumnIndex(cursor, "contractExpire");
    final int _cursorIndexOfContractGoodsId = CursorUtil.getColumnIndex(cursor, "contractGoodsId");
    final int _cursorIndexOfContractType = CursorUtil.getColumnIndex(cursor, "contractType");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsSendId = CursorUtil.getColumnIndex(cursor, "goodsSendId");
    final int _cursorIndexOfOriginWorthNum = CursorUtil.getColumnIndex(cursor, "originWorthNum");
    final int _cursorIndexOfWorthNum = CursorUtil.getColumnIndex(cursor, "worthNum");
    final int _cursorIndexOfGoodsDesc = CursorUtil.getColumnIndex(cursor, "goodsDesc");
    final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndex(cursor, "goodsIoc");
    final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
    final int _cursorIndexOfGoodsResource = CursorUtil.getColumnIndex(cursor, "goodsResource");
    final ContractGoodsItemBean _item = new ContractGoodsItemBean();
    if (_cursorIndexOfId != -1) {
      // The id is read with getLong and assigned directly; unlike the collection converter, there
      // is no NULL branch.
      _item.id = cursor.getLong(_cursorIndexOfId);
    }
    if (_cursorIndexOfContractExpire != -1) {
      _item.setContractExpire(cursor.getLong(_cursorIndexOfContractExpire));
    }
    if (_cursorIndexOfContractGoodsId != -1) {
      _item.setContractGoodsId(cursor.getInt(_cursorIndexOfContractGoodsId));
    }
    if (_cursorIndexOfContractType != -1) {
      _item.setContractType(cursor.getInt(_cursorIndexOfContractType));
    }
    if (_cursorIndexOfCreateTime != -1) {
      _item.setCreateTime(cursor.getLong(_cursorIndexOfCreateTime));
    }
    if (_cursorIndexOfGoodsId != -1) {
      _item.setGoodsId(cursor.getInt(_cursorIndexOfGoodsId));
    }
    if (_cursorIndexOfGoodsSendId != -1) {
      _item.setGoodsSendId(cursor.getInt(_cursorIndexOfGoodsSendId));
    }
    if (_cursorIndexOfOriginWorthNum != -1) {
      _item.setOriginWorthNum(cursor.getInt(_cursorIndexOfOriginWorthNum));
    }
    if (_cursorIndexOfWorthNum != -1) {
      _item.setWorthNum(cursor.getInt(_cursorIndexOfWorthNum));
    }
    if (_cursorIndexOfGoodsDesc != -1) {
      _item.setGoodsDesc(cursor.getString(_cursorIndexOfGoodsDesc));
    }
    if (_cursorIndexOfGoodsIoc != -1) {
      _item.setGoodsIoc(cursor.getString(_cursorIndexOfGoodsIoc));
    }
    if (_cursorIndexOfGoodsName != -1) {
      _item.setGoodsName(cursor.getString(_cursorIndexOfGoodsName));
    }
    if (_cursorIndexOfGoodsResource != -1) {
      _item.setGoodsResource(cursor.getString(_cursorIndexOfGoodsResource));
    }
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, so this DAO relies on no type converters supplied from outside.
    return Collections.emptyList();
  }

  @Override
  public int delete(final ContractGoodsItemBean data) {
    // The guard runs first; the delete then gets its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows: 0 if no row had this id.
      final int _result = __deletionAdapterOfContractGoodsItemBean.handle(data);
      // Skipped if handle throws, in which case endTransaction discards the change.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ContractGoodsItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row.
      final long _result = __insertionAdapterOfContractGoodsItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ContractGoodsItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per bean, in input order. The single surrounding transaction means the
      // batch is written entirely or not at all.
      final List<Long> _result = __insertionAdapterOfContractGoodsItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is expected to put its number in column 0 of the first row; with no row
    // the result is 0.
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
    // Takes column 0 of the first row as the result, exactly as count does, with 0 for an empty
    // cursor; no transaction of its own is opened.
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
  public List<ContractGoodsItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sized by getCount. The cursor is walked once from before the first row, and each row
      // becomes one bean.
      final List<ContractGoodsItemBean> _result = new ArrayList<ContractGoodsItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContractGoodsItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanContractGoodsItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when mapping a row throws.
      _cursor.close();
    }
  }
}
