/*
 * Implements EventDao over a RoomDatabase for the EventEntity table, whose columns _id, jsonStr
 * and state map to the entity's id, value and state. The constructor prepares an insert-or-replace
 * adapter and a delete-by-_id adapter, which insert, insertAll and delete each run inside one
 * transaction. deleteByIds and update build an IN clause with one placeholder per id, and update
 * sets state to 1, so rows listed by queryState (state 0) are then listed by queryUpdatedIds
 * (state 1). count, doFindAll and doDeleteAll run a query the caller supplies and read the cursor
 * without a transaction.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.event.EventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventDao_Impl extends EventDao {

    /**
     * Every database method here goes through this instance; writes wrap their work in
     * beginTransaction and setTransactionSuccessful, with endTransaction in finally, so an
     * exception thrown before setTransactionSuccessful leaves the transaction unmarked and its
     * changes are rolled back.
     */
    private final RoomDatabase __db;

    /**
     * nullif(?, 0) turns an id of 0 into NULL, so an entity that was never saved is not stored
     * under key 0, while OR REPLACE makes a conflicting existing row be overwritten instead of
     * failing.
     */
    private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    private final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

    public EventDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `EventEntity` (`_id`,`jsonStr`,`state`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EventEntity entity) {
                // Positions follow the column list: 1 is the id, 2 is value (NULL when the field
                // is null), 3 is state.
                statement.bindLong(1, entity.getId());
                if (entity.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.value);
                }
                statement.bindLong(3, entity.state);
            }
        };
        // Rows are matched by _id alone; the entity's other fields play no part in which row is
        // deleted.
        this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `EventEntity` WHERE `_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EventEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public long insert(final EventEntity data) {
        // Room's guard against running this blocking call inside a suspending transaction; each
        // database method here applies it first.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the written row.
            final long _result = this.__insertionAdapterOfEventEntity.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The whole list shares one transaction, so a failure on any element rolls back the earlier
     * ones too; the ids come back in list order.
     */
    @Override
    public List<Long> insertAll(final List<? extends EventEntity> dataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final List<Long> _result = this.__insertionAdapterOfEventEntity.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(final EventEntity data) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, 0 when no row has this _id.
            _total += this.__deletionAdapterOfEventEntity.handle(data);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is built per call because the placeholder count depends on ids.size(); e.g. ids
        // [3, 7] give "IN (?,?)" with 3 bound at index 1 and 7 at index 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM EventEntity WHERE _id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // Each element is unboxed for bindLong, so ids must not contain null.
        for (Long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Only execution runs inside the transaction; compiling and binding happen before it
        // begins.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(final List<Long> ids) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same placeholder scheme as deleteByIds; the result counts rows changed, so an id with no
        // row adds nothing and a repeated id counts once, e.g. [3, 3, 9] with only row 3 present
        // returns 1.
        _stringBuilder.append("UPDATE EventEntity SET state = 1 WHERE _id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<EventEntity> queryState(final int limit) {
        final String _sql = "select * from EventEntity where state == 0 limit ?";
        final int _argCount = 1;
        // acquire takes a query object from Room's shared pool; release in finally hands it back
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // In SQLite a LIMIT of 0 yields no rows and a negative LIMIT yields every matching row.
        _statement.bindLong(_argIndex, limit);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The OrThrow lookups make a missing column throw, unlike the converter used by
            // doFindAll, which leaves such fields unset.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonStr");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventEntity _item;
                _item = new EventEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                // Checked explicitly so a NULL jsonStr stays null in value.
                if (_cursor.isNull(_cursorIndexOfJson)) {
                     _item.value = null;
                } else {
                     _item.value = _cursor.getString(_cursorIndexOfJson);
                }
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> queryUpdatedIds(final int limit) {
        final String _sql = "select _id from EventEntity where state==1 limit?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // Index 0 is _id, the only selected column.
                _item = _cursor.getLong(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The caller's statement runs as a read through DBUtil.query; the result is column 0 of
        // the first row as an int, or 0 when the cursor is empty.
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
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
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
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
    public List<EventEntity> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Rows go through the converter below, so a query selecting only some columns still
            // maps, leaving the other fields as the EventEntity constructor set them.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventEntity _item;
                _item = __entityCursorConverter_comByetGuiguiEventEventEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    private EventEntity __entityCursorConverter_comByetGuiguiEventEventEntity(
            @NonNull final Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select, and each field is
        // assigned only when its index is not -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
        final int _cursorIndexOfJson = CursorUtil.getColumnIndex(cursor, "jsonStr");
        final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
        final EventEntity _entity;
        _entity = new EventEntity();
        if (_cursorIndexOfId != -1) {
        _entity.setId(cursor.getLong(_cursorIndexOfId));
        }
        if (_cursorIndexOfJson != -1) {
        if (cursor.isNull(_cursorIndexOfJson)) {
         _entity.value = null;
        } else {
         _entity.value = cursor.getString(_cursorIndexOfJson);
        }
        }
        if (_cursorIndexOfState != -1) {
        _entity.state = cursor.getInt(_cursorIndexOfState);
        }
        return _entity;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty: none of the EventEntity columns goes through a type converter.
        return Collections.emptyList();
    }
}
