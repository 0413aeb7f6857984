/*
 * Stores and reads GameConfigItem rows through a RoomDatabase. Writes use an INSERT OR REPLACE
 * adapter and a delete-by-id adapter built in the constructor, each run in its own transaction.
 * Generic reads go through a lenient name-based cursor converter. getGameConfigsByGameId binds its
 * argument into a pooled RoomSQLiteQuery and maps columns with strict lookups. It releases the
 * query back to the pool only after the cursor is closed.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.common.bean.GameConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameConfigDao_Impl extends GameConfigDao {
  private final RoomDatabase __db;

  // The single reusable INSERT OR REPLACE statement; a row clashing on a key or unique constraint
  // replaces the existing one.
  private final EntityInsertionAdapter<GameConfigItem> __insertionAdapterOfGameConfigItem;

  // Deletes by id alone, ignoring gameId, icon and name.
  private final EntityDeletionOrUpdateAdapter<GameConfigItem> __deletionAdapterOfGameConfigItem;

  public GameConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameConfigItem = new EntityInsertionAdapter<GameConfigItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind indexes 1 to 4 in bind follow this column order exactly.
        return "INSERT OR REPLACE INTO `GameConfigItem` (`id`,`gameId`,`gameIcon`,`gameName`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameConfigItem entity) {
        // A null id goes in as SQL NULL; gameId, icon and name come from the getters.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindLong(2, entity.getGameId());
        statement.bindString(3, entity.getGameIcon());
        statement.bindString(4, entity.getGameName());
      }
    };
    this.__deletionAdapterOfGameConfigItem = new EntityDeletionOrUpdateAdapter<GameConfigItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `GameConfigItem` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameConfigItem entity) {
        // A null id yields `id = NULL`, which SQL never treats as true, so nothing is deleted.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  // Fills only columns the cursor actually has (index not -1). For example, SELECT id, gameId
  // leaves icon and name as new GameConfigItem() left them.
  private GameConfigItem __entityCursorConverter_comByetGuiguiCommonBeanGameConfigItem(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGameId = CursorUtil.getColumnIndex(cursor, "gameId");
    final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndex(cursor, "gameIcon");
    final int _cursorIndexOfGameName = CursorUtil.getColumnIndex(cursor, "gameName");
    final GameConfigItem _entity = new GameConfigItem();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        final long _tmpId = cursor.getLong(_cursorIndexOfId);
        _entity.id = _tmpId;
      }
    }
    if (_cursorIndexOfGameId != -1) {
      final long _tmpGameId;
      _tmpGameId = cursor.getLong(_cursorIndexOfGameId);
      _entity.setGameId(_tmpGameId);
    }
    if (_cursorIndexOfGameIcon != -1) {
      final String _tmpGameIcon;
      _tmpGameIcon = cursor.getString(_cursorIndexOfGameIcon);
      _entity.setGameIcon(_tmpGameIcon);
    }
    if (_cursorIndexOfGameName != -1) {
      final String _tmpGameName;
      _tmpGameName = cursor.getString(_cursorIndexOfGameName);
      _entity.setGameName(_tmpGameName);
    }
    return _entity;
  }

  // No converter classes are needed here, so an empty list is returned.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int count(final SupportSQLiteQuery sql) {
    // Throws if this blocking read is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      // Takes column 0 of the first row as the result, or 0 if the cursor is empty.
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
      // Reads the first column of the first row as an int, 0 when there is none.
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
  public List<GameConfigItem> doFindAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Capacity matches the cursor's row count; rows are added in cursor order via the lenient
      // converter.
      final List<GameConfigItem> _result = new ArrayList<GameConfigItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameConfigItem _item;
        _item = __entityCursorConverter_comByetGuiguiCommonBeanGameConfigItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GameConfigItem> data) {
    __db.assertNotSuspendingTransaction();
    // The batch commits only if every insert succeeds; an exception skips setTransactionSuccessful
    // and endTransaction rolls all rows back.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfGameConfigItem.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final GameConfigItem data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, 0 when the id is absent or null.
      final int _total = __deletionAdapterOfGameConfigItem.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final GameConfigItem data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfGameConfigItem.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GameConfigItem> getGameConfigsByGameId(final long gameId) {
    final String _sql = "select * from GameConfigItem where gameId = ?";
    // Takes a statement with one bind slot from Room's pool; it must be released in finally or the
    // slot is not reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, matching the single ? in _sql.
    _statement.bindLong(_argIndex, gameId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Strict lookups throw if a column is missing; select * on this table returns all four
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIcon");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final List<GameConfigItem> _result = new ArrayList<GameConfigItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameConfigItem _item;
        _item = new GameConfigItem();
        // Only id can be NULL here; the other columns are read straight into the setters.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        final long _tmpGameId;
        _tmpGameId = _cursor.getLong(_cursorIndexOfGameId);
        _item.setGameId(_tmpGameId);
        final String _tmpGameIcon;
        _tmpGameIcon = _cursor.getString(_cursorIndexOfGameIcon);
        _item.setGameIcon(_tmpGameIcon);
        final String _tmpGameName;
        _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        _item.setGameName(_tmpGameName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled statement is not handed out again while
      // still in use.
      _statement.release();
    }
  }
}
