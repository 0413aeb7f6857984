/*
 * Implements RandomDoorDao with Room for the RandomDoorItemBean table. The constructor prepares an
 * upsert statement and a delete-by-id statement bound to the given database. The write methods run
 * those statements inside a transaction that commits only when the statement returns normally. The
 * query methods run a caller-built SupportSQLiteQuery through DBUtil.query and then either read
 * one integer from the first row or map every row to a bean through the private cursor converter.
 * Each method calls assertNotSuspendingTransaction first and closes its cursor or ends its
 * transaction in a finally block.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.brarito.guigui.common.bean.RandomDoorItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RandomDoorDao_Impl extends RandomDoorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RandomDoorItemBean> __insertionAdapterOfRandomDoorItemBean;

  /**
   * Deletes by matching the bean's id only; the bean's other fields play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<RandomDoorItemBean> __deletionAdapterOfRandomDoorItemBean;

  public RandomDoorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRandomDoorItemBean = new EntityInsertionAdapter<RandomDoorItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE turns a constraint clash into a replacement of the whole existing row
        // instead of a failed insert.
        return "INSERT OR REPLACE INTO `RandomDoorItemBean` (`id`,`index`,`pic`,`tag`,`name`,`desc`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RandomDoorItemBean value) {
        // Placeholders are 1-based and follow the column list order. The id goes to bindString
        // with no null check, so it must be set before insertion; index and state are bound as
        // plain numbers.
        statement.bindString(1, value.getId());
        statement.bindLong(2, value.getIndex());
        // Nullable text columns bind SQL NULL rather than a string, so the converter's isNull
        // check can restore them as null.
        if (value.getPic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPic());
        }
        if (value.getTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTag());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getDesc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDesc());
        }
        statement.bindLong(7, value.getState());
      }
    };
    this.__deletionAdapterOfRandomDoorItemBean = new EntityDeletionOrUpdateAdapter<RandomDoorItemBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RandomDoorItemBean` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RandomDoorItemBean value) {
        statement.bindString(1, value.getId());
      }
    };
  }

  /**
   * Maps the cursor's current row to a new bean. getColumnIndex returns -1 for a column the query
   * did not select, and that field's setter is then skipped, so the bean keeps whatever value its
   * constructor gave. For example, a SELECT id, name query fills only id and name.
   */
  private RandomDoorItemBean __entityCursorConverter_comByetGuiguiCommonBeanRandomDoorItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
    final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndex(cursor, "tag");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(cursor, "desc");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final RandomDoorItemBean _item = new RandomDoorItemBean();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfIndex != -1) {
      final int _tmpIndex;
      _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
      _item.setIndex(_tmpIndex);
    }
    if (_cursorIndexOfPic != -1) {
      final String _tmpPic;
      // An explicit isNull check maps a stored NULL straight to a null field.
      if (cursor.isNull(_cursorIndexOfPic)) {
        _tmpPic = null;
      } else {
        _tmpPic = cursor.getString(_cursorIndexOfPic);
      }
      _item.setPic(_tmpPic);
    }
    if (_cursorIndexOfTag != -1) {
      final String _tmpTag;
      if (cursor.isNull(_cursorIndexOfTag)) {
        _tmpTag = null;
      } else {
        _tmpTag = cursor.getString(_cursorIndexOfTag);
      }
      _item.setTag(_tmpTag);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfDesc != -1) {
      final String _tmpDesc;
      if (cursor.isNull(_cursorIndexOfDesc)) {
        _tmpDesc = null;
      } else {
        _tmpDesc = cursor.getString(_cursorIndexOfDesc);
      }
      _item.setDesc(_tmpDesc);
    }
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _item.setState(_tmpState);
    }
    return _item;
  }

  /**
   * Empty because every column maps to a plain String or int, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RandomDoorItemBean data) {
    // Throws if called from inside a suspending transaction. endTransaction in the finally block
    // rolls back whenever setTransactionSuccessful was not reached, for example when the insert
    // throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfRandomDoorItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RandomDoorItemBean> data_list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part way through rolls back rows
      // already inserted. The returned ids follow the list order.
      List<Long> _result = __insertionAdapterOfRandomDoorItemBean.insertAndReturnIdsList(data_list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RandomDoorItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed: 1 when the id exists and 0 when it
      // does not.
      int _result =__deletionAdapterOfRandomDoorItemBean.handle(data);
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
  public List<RandomDoorItemBean> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RandomDoorItemBean> _result = new ArrayList<RandomDoorItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RandomDoorItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanRandomDoorItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
