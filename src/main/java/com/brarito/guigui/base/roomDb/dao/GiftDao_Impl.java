/*
 * Persists GiftItemBean rows through Room in seven columns; GiftItemDataConverter stores the goods
 * field as a String and decodes it on read. insert, insertAll and delete each wrap a single
 * adapter call in a transaction. count, doDeleteAll and doFindAll run whatever query the caller
 * passes and read results from its cursor. doFindAll still works for queries that select only some
 * columns. Every read path closes its cursor in a finally block.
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

import com.brarito.guigui.common.bean.GiftItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GiftDao_Impl extends GiftDao {
  private final RoomDatabase __db;

  /**
   * Converts goods to the String kept in its column and back; writing and reading share this
   * instance.
   */
  private final GiftItemBean.GiftItemDataConverter __giftItemDataConverter = new GiftItemBean.GiftItemDataConverter();

  private final EntityInsertionAdapter<GiftItemBean> __insertionAdapterOfGiftItemBean;

  private final EntityDeletionOrUpdateAdapter<GiftItemBean> __deletionAdapterOfGiftItemBean;

  public GiftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftItemBean = new EntityInsertionAdapter<GiftItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite assigns the id when it is an integer primary key.
        // A nonzero id overwrites its existing row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `GiftItemBean` (`id`,`goodsSendTypeId`,`goodsSendTypeIoc`,`sortNum`,`goodsSendShowScene`,`goodsSendTypeName`,`goods`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Positions 1 to 7 follow the column list in createQuery. goods is converted to a String
      // before it is bound at position 7.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GiftItemBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.goodsSendTypeId);
        stmt.bindString(3, value.goodsSendTypeIoc);
        stmt.bindLong(4, value.sortNum);
        stmt.bindString(5, value.goodsSendShowScene);
        stmt.bindString(6, value.goodsSendTypeName);
        final String _tmp = __giftItemDataConverter.convertToDatabaseValue(value.goods);
        stmt.bindString(7, _tmp);
      }
    };
    this.__deletionAdapterOfGiftItemBean = new EntityDeletionOrUpdateAdapter<GiftItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by id only, so a bean whose id has no row removes nothing.
        return "DELETE FROM `GiftItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GiftItemBean value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  /**
   * An exception skips setTransactionSuccessful, so endTransaction rolls the insert back instead
   * of committing it.
   */
  @Override
  public long insert(final GiftItemBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGiftItemBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the adapter's count of deleted rows, 0 or 1 for one id.
   */
  @Override
  public int delete(final GiftItemBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfGiftItemBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first column of the first row as an int, or 0 when the query yields no rows; a
   * count query over four rows gives 4.
   */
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

  /**
   * Executes the supplied query as a cursor read, not inside a transaction, and returns its first
   * column of the first row, or 0 when there are none.
   */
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

  /**
   * Builds one bean per row through the lenient converter; the list is presized to the cursor's
   * row count.
   */
  @Override
  public List<GiftItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GiftItemBean> _dataList = new ArrayList<GiftItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftItemBean _item= __entityCursorConverter_comByetGuiguiCommonBeanGiftItemBean(_cursor);
        _dataList.add(_item);
      }
      return _dataList;
    } finally {
      _cursor.close();
    }
  }

  /**
   * All items are written in one transaction, so an exception leaves none of them stored. The id
   * list keeps the input order.
   */
  @Override
  public List<Long> insertAll(final List<? extends GiftItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGiftItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no type converters that callers must supply for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from the cursor leave the entity's field at its default.
  private GiftItemBean __entityCursorConverter_comByetGuiguiCommonBeanGiftItemBean(
      @NonNull final Cursor cursor) {
    // Each index is -1 when the query did not select that column, and every field below is set
    // only when its index is not -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGoodsSendTypeId = CursorUtil.getColumnIndex(cursor, "goodsSendTypeId");
    final int _cursorIndexOfGoodsSendTypeIoc = CursorUtil.getColumnIndex(cursor, "goodsSendTypeIoc");
    final int _cursorIndexOfSortNum = CursorUtil.getColumnIndex(cursor, "sortNum");
    final int _cursorIndexOfGoodsSendShowScene = CursorUtil.getColumnIndex(cursor, "goodsSendShowScene");
    final int _cursorIndexOfGoodsSendTypeName = CursorUtil.getColumnIndex(cursor, "goodsSendTypeName");
    final int _cursorIndexOfGoods = CursorUtil.getColumnIndex(cursor, "goods");
    final GiftItemBean _entity = new GiftItemBean();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfGoodsSendTypeId != -1) {
      final int _tmpGoodsSendTypeId;
      _tmpGoodsSendTypeId = cursor.getInt(_cursorIndexOfGoodsSendTypeId);
      _entity.goodsSendTypeId = _tmpGoodsSendTypeId;
    }
    if (_cursorIndexOfGoodsSendTypeIoc != -1) {
      final String _tmpGoodsSendTypeIoc;
      _tmpGoodsSendTypeIoc = cursor.getString(_cursorIndexOfGoodsSendTypeIoc);
      _entity.goodsSendTypeIoc = _tmpGoodsSendTypeIoc;
    }
    if (_cursorIndexOfSortNum != -1) {
      final int _tmpSortNum;
      _tmpSortNum = cursor.getInt(_cursorIndexOfSortNum);
      _entity.sortNum = _tmpSortNum;
    }
    if (_cursorIndexOfGoodsSendShowScene != -1) {
      final String _tmpGoodsSendShowScene;
      _tmpGoodsSendShowScene = cursor.getString(_cursorIndexOfGoodsSendShowScene);
      _entity.goodsSendShowScene = _tmpGoodsSendShowScene;
    }
    if (_cursorIndexOfGoodsSendTypeName != -1) {
      final String _tmpGoodsSendTypeName;
      _tmpGoodsSendTypeName = cursor.getString(_cursorIndexOfGoodsSendTypeName);
      _entity.goodsSendTypeName = _tmpGoodsSendTypeName;
    }
    if (_cursorIndexOfGoods != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGoods);
      // The stored String is turned back into the goods value by the same converter that wrote it.
      _entity.goods = __giftItemDataConverter.convertToEntityProperty(_tmp);
    }
    return _entity;
  }
}
