/*
 * Reads and writes voice hot-level config rows through Room, mapping each row to a
 * VoiceHotLevelConfigItemBean. Writes go through two adapters built once in the constructor: an
 * INSERT OR REPLACE adapter serves insert and insertAll, and a delete-by-id adapter serves delete.
 * Each write is wrapped in its own transaction on the shared database. Reads either run a query
 * the caller builds (count, doDeleteAll, doFindAll) or bind a fixed query (getConfigByLevel), and
 * every read path closes its cursor in a finally block.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;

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

public final class VoiceHotLevelConfigDao_Impl extends VoiceHotLevelConfigDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<VoiceHotLevelConfigItemBean> __insertionAdapterOfVoiceHotLevelConfigItemBean;
   private final EntityDeletionOrUpdateAdapter<VoiceHotLevelConfigItemBean> __deletionAdapterOfVoiceHotLevelConfigItemBean;

   public VoiceHotLevelConfigDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // Binds the five columns in placeholder order; because of OR REPLACE, a row whose key
      // conflicts with an existing one overwrites it instead of failing.
      this.__insertionAdapterOfVoiceHotLevelConfigItemBean = new EntityInsertionAdapter<VoiceHotLevelConfigItemBean>(__db) {
         @NonNull
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `VoiceHotLevelConfigItemBean` (`id`,`roomHotLevelConfigId`,`level`,`score`,`resource`) VALUES (?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @NonNull final VoiceHotLevelConfigItemBean entity) {
            // A null id is bound as SQL NULL rather than passed to bindLong, where unboxing the
            // null Long would throw.
            if (entity.id == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.id);
            }
            // The int fields are widened to long, since the statement binds integers only as long.
            statement.bindLong(2, entity.getRoomHotLevelConfigId());
            statement.bindLong(3, entity.getLevel());
            statement.bindLong(4, entity.getScore());
            statement.bindString(5, entity.getResource());
         }
      };
      // Matches on id alone, so the other fields of the passed bean play no part in which row is
      // removed.
      this.__deletionAdapterOfVoiceHotLevelConfigItemBean = new EntityDeletionOrUpdateAdapter<VoiceHotLevelConfigItemBean>(__db) {
         @NonNull
         @Override
         public String createQuery() {
            return "DELETE FROM `VoiceHotLevelConfigItemBean` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             @NonNull final VoiceHotLevelConfigItemBean entity) {
            // With a null id the WHERE clause compares against NULL, which is never true in SQL,
            // so no row is deleted.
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
      // Every column maps to a primitive, a boxed long or a string, so no type converters are
      // needed.
      return Collections.emptyList();
   }

   /**
    * Looks up each column by name and skips any the query did not return, so that field keeps the
    * new bean's default; this lets doFindAll accept queries that select only some columns.
    */
   private VoiceHotLevelConfigItemBean __entityCursorConverter_comByetGuiguiCommonBeanVoiceHotLevelConfigItemBean(
       @NonNull final Cursor cursor) {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
      final int _cursorIndexOfRoomHotLevelConfigId = CursorUtil.getColumnIndex(cursor, "roomHotLevelConfigId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndex(cursor, "score");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndex(cursor, "resource");
      final VoiceHotLevelConfigItemBean _entity = new VoiceHotLevelConfigItemBean();
      if (_cursorIndexOfId != -1) {
         // Checked before getLong so a stored NULL stays null instead of being read as a number.
         if (cursor.isNull(_cursorIndexOfId)) {
            _entity.id = null;
         } else {
            _entity.id = cursor.getLong(_cursorIndexOfId);
         }
      }
      if (_cursorIndexOfRoomHotLevelConfigId != -1) {
         _entity.setRoomHotLevelConfigId(cursor.getInt(_cursorIndexOfRoomHotLevelConfigId));
      }
      if (_cursorIndexOfLevel != -1) {
         _entity.setLevel(cursor.getInt(_cursorIndexOfLevel));
      }
      if (_cursorIndexOfScore != -1) {
         _entity.setScore(cursor.getInt(_cursorIndexOfScore));
      }
      if (_cursorIndexOfResource != -1) {
         _entity.setResource(cursor.getString(_cursorIndexOfResource));
      }
      return _entity;
   }

   @Override
   public int count(final SupportSQLiteQuery query) {
      // Fails fast if called from inside a suspending Room transaction, where this blocking call
      // is not allowed.
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
         // The count is read from column 0 of the first row, so a query that returns one row
         // holding 7 yields 7; an empty result gives 0.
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
   public int doDeleteAll(final SupportSQLiteQuery query) {
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
         // Returns whatever integer the supplied query puts in column 0 of its first row, or 0
         // when it returns no rows; the value depends entirely on the caller's query.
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
   public List<VoiceHotLevelConfigItemBean> doFindAll(final SupportSQLiteQuery query) {
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
         // Presized to the cursor's row count so that adding the rows does not grow the list.
         final List<VoiceHotLevelConfigItemBean> _result = new ArrayList<VoiceHotLevelConfigItemBean>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final VoiceHotLevelConfigItemBean _item;
            // Uses the tolerant converter, so a query that selects only some columns still yields
            // beans.
            _item = __entityCursorConverter_comByetGuiguiCommonBeanVoiceHotLevelConfigItemBean(_cursor);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
      }
   }

   @Override
   public VoiceHotLevelConfigItemBean getConfigByLevel(final int level) {
      final String _sql = "SELECT * FROM VoiceHotLevelConfigItemBean WHERE level = ? LIMIT 1";
      // Taken from Room's shared pool with one argument slot; it must be released, which the
      // finally block does after the cursor is closed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Binds level to the single placeholder; with LIMIT 1, if several rows share a level, only
      // the first row SQLite returns is used.
      _statement.bindLong(_argIndex, level);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         // Unlike the tolerant converter, these lookups throw if a column is absent; the fixed
         // SELECT * returns every column.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfRoomHotLevelConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHotLevelConfigId");
         final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
         final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
         final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
         final VoiceHotLevelConfigItemBean _result;
         // When no row matches, the result is null instead of an exception.
         if (_cursor.moveToFirst()) {
            _result = new VoiceHotLevelConfigItemBean();
            if (_cursor.isNull(_cursorIndexOfId)) {
               _result.id = null;
            } else {
               _result.id = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setRoomHotLevelConfigId(_cursor.getInt(_cursorIndexOfRoomHotLevelConfigId));
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            _result.setScore(_cursor.getInt(_cursorIndexOfScore));
            _result.setResource(_cursor.getString(_cursorIndexOfResource));
         } else {
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Long> insertAll(final List<? extends VoiceHotLevelConfigItemBean> dataList) {
      this.__db.assertNotSuspendingTransaction();
      // The whole list is inserted inside one transaction. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
      this.__db.beginTransaction();
      try {
         // Returns one row id per bean, in list order.
         final List<Long> _result = __insertionAdapterOfVoiceHotLevelConfigItemBean.insertAndReturnIdsList(dataList);
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public int delete(final VoiceHotLevelConfigItemBean data) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // handle returns the number of rows removed: 1 when a row with the bean's id existed,
         // otherwise 0.
         final int _result = __deletionAdapterOfVoiceHotLevelConfigItemBean.handle(data);
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public long insert(final VoiceHotLevelConfigItemBean data) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Returns the row id from the insert.
         final long _result = __insertionAdapterOfVoiceHotLevelConfigItemBean.insertAndReturnId(data);
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
      }
   }
}
