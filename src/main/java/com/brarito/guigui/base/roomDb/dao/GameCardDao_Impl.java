/*
 * Stores and reads GameCardItemBean rows through a RoomDatabase. Three of the columns hold values
 * that a GameCardBeanConverter instance turns into strings on write and back into bean properties
 * on read. Inserts and deletes go through adapters built in the constructor. Each runs in its own
 * transaction that commits only after the adapter succeeds. Reads run caller-supplied queries, map
 * rows by column name, and always close the cursor.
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

import com.brarito.guigui.common.bean.GameCardItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameCardDao_Impl extends GameCardDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for all nine columns, compiled once and reused for every
  // insert.
  private final EntityInsertionAdapter<GameCardItemBean> __insertionAdapterOfGameCardItemBean;

  // Shared by the insert binder and the cursor converter, so values are written and read back
  // through the same instance.
  private final GameCardItemBean.GameCardBeanConverter __gameCardBeanConverter = new GameCardItemBean.GameCardBeanConverter();

  // Builds a DELETE keyed only on id; the game fields of the passed bean play no part in matching.
  private final EntityDeletionOrUpdateAdapter<GameCardItemBean> __deletionAdapterOfGameCardItemBean;

  public GameCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameCardItemBean = new EntityInsertionAdapter<GameCardItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list order fixes the bind indexes 1 to 9 used in bind below; adding or moving
        // a column means renumbering both.
        return "INSERT OR REPLACE INTO `GameCardItemBean` (`id`,`gameBackgroundImg`,`gameEntranceIcon`,`gameName`,`gameTopImg`,`gameId`,`gameLevelInfos`,`gameLocationInfos`,`gameZoneInfos`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameCardItemBean entity) {
        // A null id is bound as SQL NULL; every other column is bound from the bean's getters.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindString(2, entity.getGameBackgroundImg());
        statement.bindString(3, entity.getGameEntranceIcon());
        statement.bindString(4, entity.getGameName());
        statement.bindString(5, entity.getGameTopImg());
        // gameId is bound as a long here but read back with getInt in the converter.
        statement.bindLong(6, entity.getGameId());
        // The level, location and zone values are not stored directly; convertToDatabaseValue
        // returns the String that goes into each column.
        statement.bindString(7, __gameCardBeanConverter.convertToDatabaseValue(entity.getGameLevelInfos()));
        statement.bindString(8, __gameCardBeanConverter.convertToDatabaseValue(entity.getGameLocationInfos()));
        statement.bindString(9, __gameCardBeanConverter.convertToDatabaseValue(entity.getGameZoneInfos()));
      }
    };
    this.__deletionAdapterOfGameCardItemBean = new EntityDeletionOrUpdateAdapter<GameCardItemBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `GameCardItemBean` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameCardItemBean entity) {
        // If id is null the WHERE clause is `id = NULL`, which is never true in SQL, so no row is
        // deleted.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  // Resolves each column by name and fills only those present (index other than -1). Columns
  // missing from a custom SELECT keep the defaults of new GameCardItemBean().
  private GameCardItemBean __entityCursorConverter_comByetGuiguiCommonBeanGameCardItemBean(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGameBackgroundImg = CursorUtil.getColumnIndex(cursor, "gameBackgroundImg");
    final int _cursorIndexOfGameEntranceIcon = CursorUtil.getColumnIndex(cursor, "gameEntranceIcon");
    final int _cursorIndexOfGameName = CursorUtil.getColumnIndex(cursor, "gameName");
    final int _cursorIndexOfGameTopImg = CursorUtil.getColumnIndex(cursor, "gameTopImg");
    final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(cursor, "gameId");
    final int _cursorIndexOfGameLevelInfos = CursorUtil.getColumnIndex(cursor, "gameLevelInfos");
    final int _cursorIndexOfGameLocationInfos = CursorUtil.getColumnIndex(cursor, "gameLocationInfos");
    final int _cursorIndexOfGameZoneInfos = CursorUtil.getColumnIndex(cursor, "gameZoneInfos");
    final GameCardItemBean _entity = new GameCardItemBean();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        final long _tmpId = cursor.getLong(_cursorIndexOfId);
        _entity.id = _tmpId;
      }
    }
    if (_cursorIndexOfGameBackgroundImg != -1) {
      final String _tmpGameBackgroundImg;
      _tmpGameBackgroundImg = cursor.getString(_cursorIndexOfGameBackgroundImg);
      _entity.setGameBackgroundImg(_tmpGameBackgroundImg);
    }
    if (_cursorIndexOfGameEntranceIcon != -1) {
      final String _tmpGameEntranceIcon;
      _tmpGameEntranceIcon = cursor.getString(_cursorIndexOfGameEntranceIcon);
      _entity.setGameEntranceIcon(_tmpGameEntranceIcon);
    }
    if (_cursorIndexOfGameName != -1) {
      final String _tmpGameName;
      _tmpGameName = cursor.getString(_cursorIndexOfGameName);
      _entity.setGameName(_tmpGameName);
    }
    if (_cursorIndexOfGameTopImg != -1) {
      final String _tmpGameTopImg;
      _tmpGameTopImg = cursor.getString(_cursorIndexOfGameTopImg);
      _entity.setGameTopImg(_tmpGameTopImg);
    }
    // getInt narrows the stored value to an int before it reaches setGameId.
    if (_cursorIndexOfGameId != -1) {
      final int _tmpGameId;
      _tmpGameId = cursor.getInt(_cursorIndexOfGameId);
      _entity.setGameId(_tmpGameId);
    }
    // The stored string is handed to convertToEntityProperty, the reverse of the conversion used
    // when binding column 7; columns 8 and 9 follow the same path.
    if (_cursorIndexOfGameLevelInfos != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfGameLevelInfos);
      _entity.setGameLevelInfos(__gameCardBeanConverter.convertToEntityProperty(_tmp));
    }
    if (_cursorIndexOfGameLocationInfos != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfGameLocationInfos);
      _entity.setGameLocationInfos(__gameCardBeanConverter.convertToEntityProperty(_tmp_1));
    }
    if (_cursorIndexOfGameZoneInfos != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfGameZoneInfos);
      _entity.setGameZoneInfos(__gameCardBeanConverter.convertToEntityProperty(_tmp_2));
    }
    return _entity;
  }

  // The converter above is held as a plain field rather than listed here, so the list stays empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    // Throws when invoked inside a suspending transaction, since this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // The result is the int in column 0 of the first row; an empty result gives 0.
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
  public int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Like count, reads the first column of the first row and falls back to 0.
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
  public List<GameCardItemBean> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // The list starts at the cursor's row count in capacity. Rows are appended in cursor order,
      // each converted by name lookup.
      final List<GameCardItemBean> _result = new ArrayList<GameCardItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameCardItemBean _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanGameCardItemBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GameCardItemBean> data) {
    __db.assertNotSuspendingTransaction();
    // All beans are inserted in one transaction. A failure on any item skips
    // setTransactionSuccessful, so endTransaction discards the whole batch.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGameCardItemBean.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GameCardItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the number of rows the DELETE affected, at most one per distinct id.
      final int _total = __deletionAdapterOfGameCardItemBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final GameCardItemBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On success this is the row id SQLite assigned to, or kept for, the written row.
      final long _result = __insertionAdapterOfGameCardItemBean.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
