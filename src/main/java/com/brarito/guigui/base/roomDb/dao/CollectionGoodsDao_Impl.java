/*
 * Implements the CollectionGoodsDao operations over a Room database for CollectionGoodsItemBean
 * rows. Writes go through two statement adapters built once in the constructor: an INSERT OR
 * REPLACE adapter that binds all eight columns, and a DELETE adapter keyed on id. Each write call
 * runs in its own transaction. Reads take a SupportSQLiteQuery built by the caller and run it
 * through DBUtil.query; the result is either one integer from the first row or a list of beans
 * made by the shared cursor converter. The database passed to the constructor is kept for the
 * object's lifetime, and all database work goes through it.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.CollectionGoodsItemBean;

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
public final class CollectionGoodsDao_Impl extends CollectionGoodsDao {
  /**
   * Database handle shared by both adapters and by the query methods; transactions are begun and
   * ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the INSERT OR REPLACE statement. Under OR REPLACE, a row that conflicts on a
   * unique column is removed and the new values are written in its place, so insert also works as
   * an upsert.
   */
  private final EntityInsertionAdapter<CollectionGoodsItemBean> __insertionAdapterOfCollectionGoodsItemBean;

  /**
   * Removes rows by id only; no other field of the passed bean is consulted.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionGoodsItemBean> __deletionAdapterOfCollectionGoodsItemBean;

  public CollectionGoodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionGoodsItemBean = new EntityInsertionAdapter<CollectionGoodsItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order must match the bind indexes below: 1 id, 2 pic, 3 bgPic, 4
        // disableBgPic, 5 collectScore, 6 sort, 7 goodsId, 8 goodsType.
        return "INSERT OR REPLACE INTO `CollectionGoodsItemBean` (`id`,`pic`,`bgPic`,`disableBgPic`,`collectScore`,`sort`,`goodsId`,`goodsType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CollectionGoodsItemBean value) {
        // id is a nullable reference here, so a bean with no id binds SQL NULL rather than a
        // number.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindString(2, value.getPic());
        stmt.bindString(3, value.getBgPic());
        stmt.bindString(4, value.getDisableBgPic());
        // The numeric fields are bound as 64-bit longs, although the converter below reads them
        // back with getInt.
        stmt.bindLong(5, value.getCollectScore());
        stmt.bindLong(6, value.getSort());
        stmt.bindLong(7, value.getGoodsId());
        stmt.bindLong(8, value.getGoodsType());
      }
    };
    this.__deletionAdapterOfCollectionGoodsItemBean = new EntityDeletionOrUpdateAdapter<CollectionGoodsItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `CollectionGoodsItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CollectionGoodsItemBean value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting a bean without
        // an id removes no row and handle returns 0.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  /**
   * Maps the cursor's current row to a new bean without moving the cursor. Each column is looked
   * up by name and copied only if it is present, where -1 means absent. A query that selects only
   * some columns still works, and the missing fields keep whatever the no-argument constructor
   * set.
   */
  private CollectionGoodsItemBean __entityCursorConverter_comByetGuiguiCommonBeanCollectionGoodsItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfBgPic = CursorUtil.getColumnIndex(cursor, "bgPic");
    final int _cursorIndexOfDisableBgPic = CursorUtil.getColumnIndex(cursor, "disableBgPic");
    final int _cursorIndexOfCollectScore = CursorUtil.getColumnIndex(cursor, "collectScore");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
    final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
    final CollectionGoodsItemBean _item = new CollectionGoodsItemBean();
    if (_cursorIndexOfId != -1) {
      // Checked before reading, so a NULL key stays null in the bean instead of being read as a
      // number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _item.id = null;
      } else {
        _item.id = cursor.getLong(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfPic != -1) {
      _item.setPic(cursor.getString(_cursorIndexOfPic));
    }
    if (_cursorIndexOfBgPic != -1) {
      _item.setBgPic(cursor.getString(_cursorIndexOfBgPic));
    }
    if (_cursorIndexOfDisableBgPic != -1) {
      _item.setDisableBgPic(cursor.getString(_cursorIndexOfDisableBgPic));
    }
    if (_cursorIndexOfCollectScore != -1) {
      _item.setCollectScore(cursor.getInt(_cursorIndexOfCollectScore));
    }
    if (_cursorIndexOfSort != -1) {
      _item.setSort(cursor.getInt(_cursorIndexOfSort));
    }
    if (_cursorIndexOfGoodsId != -1) {
      _item.setGoodsId(cursor.getInt(_cursorIndexOfGoodsId));
    }
    if (_cursorIndexOfGoodsType != -1) {
      _item.setGoodsType(cursor.getInt(_cursorIndexOfGoodsType));
    }
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so this DAO needs no type converters supplied from outside.
    return Collections.emptyList();
  }

  @Override
  public int delete(final CollectionGoodsItemBean data) {
    // The same guard runs before each read and write in this class; after it, the delete runs
    // inside its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when a row with this id existed, 0 otherwise.
      final int _result = __deletionAdapterOfCollectionGoodsItemBean.handle(data);
      // Reached only if handle returns normally; if it throws, this step is skipped and
      // endTransaction in finally rolls the delete back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CollectionGoodsItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written.
      final long _result = __insertionAdapterOfCollectionGoodsItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CollectionGoodsItemBean> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the beans in list order and returns one rowid per bean in the same order. Because
      // the whole batch shares one transaction, a failure on any bean rolls back all of them. An
      // empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfCollectionGoodsItemBean.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as given. The result is the integer in column 0 of the first row,
    // for example 5 for a COUNT(*) over five rows, and 0 when the query returns no row.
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
    // Reads the result exactly as count does: column 0 of the first row as an int, or 0 when there
    // is no row. No transaction is opened here.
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
  public List<CollectionGoodsItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized to the cursor's row count up front; an empty result gives an empty list,
      // not null.
      final List<CollectionGoodsItemBean> _result = new ArrayList<CollectionGoodsItemBean>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once. The cursor is
      // closed in finally even if mapping a row throws.
      while (_cursor.moveToNext()) {
        final CollectionGoodsItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanCollectionGoodsItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
