/*
 * Implements RechargeDao on a RoomDatabase and stores RechargeListItemBean rows keyed by a string
 * id. The constructor builds two adapters once: an INSERT OR REPLACE adapter for single and batch
 * inserts, and a delete-by-id adapter. Each write runs in its own transaction. Reads run
 * caller-supplied SupportSQLiteQuery objects: count and doDeleteAll read an integer from the first
 * row, and doFindAll maps every row to a bean through __entityFromCursor. Every public method
 * first asserts that it is not running inside a suspending transaction.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.RechargeListItemBean;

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

public final class RechargeDao_Impl extends RechargeDao {
  private final RoomDatabase db;

  /**
   * Reused for every insert. Its statement fills the eleven columns by position, so the column
   * list in createQuery and the bind order below must change together.
   */
  private final EntityInsertionAdapter<RechargeListItemBean> __insertionAdapterOfRechargeListItemBean;

  private final EntityDeletionOrUpdateAdapter<RechargeListItemBean> __deletionAdapterOfRechargeListItemBean;

  public RechargeDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfRechargeListItemBean = new EntityInsertionAdapter<RechargeListItemBean>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing, so
        // inserting the same item twice leaves one row.
        return "INSERT OR REPLACE INTO `RechargeListItemBean` (`id`,`balance`,`balanceType`,`currentPrice`,`index`,`originalPrice`,`platformType`,`rewardBalance`,`rechargeType`,`state`,`payType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RechargeListItemBean entity) {
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.balance);
        statement.bindLong(3, entity.balanceType);
        statement.bindLong(4, entity.currentPrice);
        statement.bindLong(5, entity.index);
        statement.bindLong(6, entity.originalPrice);
        // platformType is the only column this adapter may write as NULL. Every other value,
        // including id and getPayType(), is bound as it stands.
        if (entity.platformType == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.platformType);
        }
        statement.bindLong(8, entity.rewardBalance);
        statement.bindLong(9, entity.rechargeType);
        statement.bindLong(10, entity.state);
        statement.bindString(11, entity.getPayType());
      }
    };
    this.__deletionAdapterOfRechargeListItemBean = new EntityDeletionOrUpdateAdapter<RechargeListItemBean>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key is bound, so the other field values of the passed bean play no part
        // in the delete.
        return "DELETE FROM `RechargeListItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RechargeListItemBean entity) {
        statement.bindString(1, entity.id);
      }
    };
  }

  /**
   * Uses getColumnIndex, which gives -1 for a column the query did not select. A query that
   * selects only some columns therefore still maps, and the unselected fields keep what the no-arg
   * constructor set. Column positions are looked up again for every row.
   */
  private RechargeListItemBean __entityFromCursor(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBalance = CursorUtil.getColumnIndex(cursor, "balance");
    final int _cursorIndexOfBalanceType = CursorUtil.getColumnIndex(cursor, "balanceType");
    final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndex(cursor, "currentPrice");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndex(cursor, "originalPrice");
    final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndex(cursor, "platformType");
    final int _cursorIndexOfRewardBalance = CursorUtil.getColumnIndex(cursor, "rewardBalance");
    final int _cursorIndexOfRechargeType = CursorUtil.getColumnIndex(cursor, "rechargeType");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfPayType = CursorUtil.getColumnIndex(cursor, "payType");
    final RechargeListItemBean _entity = new RechargeListItemBean();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getString(_cursorIndexOfId);
    }
    if (_cursorIndexOfBalance != -1) {
      _entity.balance = cursor.getInt(_cursorIndexOfBalance);
    }
    if (_cursorIndexOfBalanceType != -1) {
      _entity.balanceType = cursor.getInt(_cursorIndexOfBalanceType);
    }
    if (_cursorIndexOfCurrentPrice != -1) {
      _entity.currentPrice = cursor.getInt(_cursorIndexOfCurrentPrice);
    }
    if (_cursorIndexOfIndex != -1) {
      _entity.index = cursor.getInt(_cursorIndexOfIndex);
    }
    if (_cursorIndexOfOriginalPrice != -1) {
      _entity.originalPrice = cursor.getInt(_cursorIndexOfOriginalPrice);
    }
    if (_cursorIndexOfPlatformType != -1) {
      if (cursor.isNull(_cursorIndexOfPlatformType)) {
        _entity.platformType = null;
      } else {
        _entity.platformType = cursor.getString(_cursorIndexOfPlatformType);
      }
    }
    if (_cursorIndexOfRewardBalance != -1) {
      _entity.rewardBalance = cursor.getInt(_cursorIndexOfRewardBalance);
    }
    if (_cursorIndexOfRechargeType != -1) {
      _entity.rechargeType = cursor.getInt(_cursorIndexOfRechargeType);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getInt(_cursorIndexOfState);
    }
    if (_cursorIndexOfPayType != -1) {
      _entity.setPayType(cursor.getString(_cursorIndexOfPayType));
    }
    return _entity;
  }

  /**
   * No type-converter classes are needed, because every column here is read as an int or a String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    // Returns the first column of the first row, or 0 when the query yields no rows. For example,
    // a COUNT(*) query over three stored items returns 3.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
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
  public int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    // Runs the supplied query as a read. Like count, it returns the integer in the first column of
    // the first row, or 0 when no row comes back.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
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
  public List<RechargeListItemBean> doFindAll(final SupportSQLiteQuery supportSQLiteQuery) {
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, supportSQLiteQuery, false, null);
    try {
      // The list is sized from the row count up front. moveToNext starts before the first row, so
      // an empty result gives an empty list, never null.
      final List<RechargeListItemBean> _result = new ArrayList<RechargeListItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RechargeListItemBean _item;
        _item = __entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RechargeListItemBean> data) {
    this.db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only after every bean was written. If one insert throws,
    // endTransaction in the finally block rolls back the whole batch.
    this.db.beginTransaction();
    try {
      // Holds one row id per bean, in input order.
      final List<Long> _result = this.__insertionAdapterOfRechargeListItemBean.insertAndReturnIdsList(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int delete(final RechargeListItemBean data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns how many rows were deleted, which is 0 when no row has that id.
      final int _total = this.__deletionAdapterOfRechargeListItemBean.handle(data);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insert(final RechargeListItemBean data) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = this.__insertionAdapterOfRechargeListItemBean.insertAndReturnId(data);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }
}
