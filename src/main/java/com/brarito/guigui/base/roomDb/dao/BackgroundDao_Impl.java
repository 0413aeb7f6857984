/*
 * Implements the background-info DAO on a RoomDatabase. Writes go through two adapters built in
 * the constructor, an INSERT OR REPLACE and a DELETE matched on id, and each write runs in its own
 * transaction that rolls back if it throws. Reads either run a caller-supplied query or a fixed
 * first-row query. Three fields are stored as text through one shared BackListConverter, which
 * serves both the insert binding and the two cursor-to-entity paths. Raw-query reads skip columns
 * the result lacks, whereas query() requires all four.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.BackgroundItemBean;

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

/**
 * 背景信息表表操作Dao类，实现类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundDao_Impl extends BackgroundDao {
    // Every statement runs against this database, and the write methods open and close their
    // transactions on it.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by insert and insertAll, so its statement is not
    // recompiled on each call.
    private final EntityInsertionAdapter<BackgroundItemBean> __insertionAdapterOfBackgroundItemBean;

    // One converter instance serves both directions. It turns each of the three list fields into
    // the text bound to its column, and turns that text back into the field when a row is read.
    private final BackgroundItemBean.BackListConverter __backListConverter = new BackgroundItemBean.BackListConverter();

    // Matches rows on the id column only, so every other field of the passed entity is ignored.
    private final EntityDeletionOrUpdateAdapter<BackgroundItemBean> __deletionAdapterOfBackgroundItemBean;

    // Both adapters are created eagerly here and keep this database, so the DAO must be built with
    // the database it will run on.
    public BackgroundDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBackgroundItemBean = new EntityInsertionAdapter<BackgroundItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BackgroundItemBean` (`id`,`splashBackList`,`roomBgList`,`userDetailBackList`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final BackgroundItemBean value) {
                // A null id is bound as SQL NULL rather than a number, so REPLACE cannot match an
                // existing row on it. A non-null id, e.g. 5, replaces the row whose id is 5.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                // The three list fields all go through the same converter and are bound as text at
                // positions 2 to 4, matching the column order of the INSERT.
                stmt.bindString(2, __backListConverter.convertToDatabaseValue(value.splashBackList));
                stmt.bindString(3, __backListConverter.convertToDatabaseValue(value.roomBgList));
                stmt.bindString(4, __backListConverter.convertToDatabaseValue(value.userDetailBackList));
            }
        };
        this.__deletionAdapterOfBackgroundItemBean = new EntityDeletionOrUpdateAdapter<BackgroundItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `BackgroundItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final BackgroundItemBean value) {
                // In SQL, id = NULL is never true, so deleting an entity with a null id removes no
                // row and handle reports 0.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
    }

    // Builds a new entity from the cursor's current row, looking each column up by name. A column
    // the query did not select gives index -1, and the field then keeps its constructor value, so
    // partial projections still map. doFindAll calls this once per row.
    private BackgroundItemBean __entityCursorConverter_comByetGuiguiCommonBeanBackgroundItemBean(
            @NonNull final Cursor cursor) {
        final int _indexId = CursorUtil.getColumnIndex(cursor, "id");
        final int _indexSplashBackList = CursorUtil.getColumnIndex(cursor, "splashBackList");
        final int _indexRoomBgList = CursorUtil.getColumnIndex(cursor, "roomBgList");
        final int _indexUserDetailBackList = CursorUtil.getColumnIndex(cursor, "userDetailBackList");
        final BackgroundItemBean _entity = new BackgroundItemBean();
        if (_indexId != -1) {
            // getLong cannot express NULL, so NULL is checked first and kept as a null id instead
            // of becoming a number.
            if (cursor.isNull(_indexId)) {
                _entity.id = null;
            } else {
                _entity.id = cursor.getLong(_indexId);
            }
        }
        if (_indexSplashBackList != -1) {
            final String _tmpSplashBackList;
            // The stored text, which may be null, is passed to the converter unchanged; the
            // converter alone decides what that text becomes.
            _tmpSplashBackList = cursor.getString(_indexSplashBackList);
            _entity.splashBackList = this.__backListConverter.convertToEntityProperty(_tmpSplashBackList);
        }
        if (_indexRoomBgList != -1) {
            final String _tmpRoomBgList;
            _tmpRoomBgList = cursor.getString(_indexRoomBgList);
            _entity.roomBgList = this.__backListConverter.convertToEntityProperty(_tmpRoomBgList);
        }
        if (_indexUserDetailBackList != -1) {
            final String _tmpUserDetailBackList;
            _tmpUserDetailBackList = cursor.getString(_indexUserDetailBackList);
            _entity.userDetailBackList = this.__backListConverter.convertToEntityProperty(_tmpUserDetailBackList);
        }
        return _entity;
    }

    // Inserts every entity in one transaction and returns their rowids in input order. If any
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
    // batch, so either all rows are written or none.
    @Override
    public List<Long> insertAll(final List<? extends BackgroundItemBean> target) {
        // Throws when called from inside a suspending transaction, before this method opens a
        // transaction of its own.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfBackgroundItemBean.insertAndReturnIdsList(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the SQLite rowid of the inserted row. With OR REPLACE, an existing row with the same
    // id is deleted and the new row inserted, and the new row's rowid is returned.
    @Override
    public long insert(final BackgroundItemBean target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfBackgroundItemBean.insertAndReturnId(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows removed: 1 when a row has the entity's id, otherwise 0.
    @Override
    public int delete(final BackgroundItemBean target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _result = __deletionAdapterOfBackgroundItemBean.handle(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the caller's query and returns the int in the first column of the first result row, or
    // 0 when the query yields no rows. No transaction is opened, and the cursor is closed in
    // finally even if reading throws.
    @Override
    public int doDeleteAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Expects a query whose first column holds the count. For example, SELECT COUNT(*) over 3 rows
    // yields one row holding 3; an empty result set gives 0.
    @Override
    public int count(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Maps every row of the caller's query with the lenient converter, so the query may select any
    // subset of the entity's columns. An empty result gives an empty list, never null.
    @Override
    public List<BackgroundItemBean> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Capacity is preset to the row count so the list does not grow while it fills.
            final List<BackgroundItemBean> _result = new ArrayList<BackgroundItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comByetGuiguiCommonBeanBackgroundItemBean(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Returns one row of the table, or null when the table is empty. It uses
    // getColumnIndexOrThrow, so a result lacking any of the four columns throws instead of leaving
    // fields unset. With no ORDER BY, SQLite picks which row comes first.
    @Override
    public BackgroundItemBean query() {
        final String _sql = "select * from BackgroundItemBean limit 1";
        // Taken from Room's shared query pool with zero bind arguments; the finally block releases
        // it back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSplashBackList = CursorUtil.getColumnIndexOrThrow(_cursor, "splashBackList");
            final int _cursorIndexOfRoomBgList = CursorUtil.getColumnIndexOrThrow(_cursor, "roomBgList");
            final int _cursorIndexOfUserDetailBackList = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetailBackList");
            final BackgroundItemBean _result;
            if (_cursor.moveToFirst()) {
                _result = new BackgroundItemBean();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpSplashBackList;
                _tmpSplashBackList = _cursor.getString(_cursorIndexOfSplashBackList);
                _result.splashBackList = __backListConverter.convertToEntityProperty(_tmpSplashBackList);
                final String _tmpRoomBgList;
                _tmpRoomBgList = _cursor.getString(_cursorIndexOfRoomBgList);
                _result.roomBgList = __backListConverter.convertToEntityProperty(_tmpRoomBgList);
                final String _tmpUserDetailBackList;
                _tmpUserDetailBackList = _cursor.getString(_cursorIndexOfUserDetailBackList);
                _result.userDetailBackList = __backListConverter.convertToEntityProperty(_tmpUserDetailBackList);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, which returns the query object to the pool;
            // _statement must not be used after this point.
            _statement.release();
        }
    }

    // Empty because the database supplies no converter for this DAO; __backListConverter is
    // created directly as a field.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
