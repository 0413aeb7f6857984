/*
 * Implements LevelDao over a RoomDatabase for LevelItemBean rows. The entity's six list fields are
 * stored as strings through one LevelListConverter instance, which both writing and reading share.
 * Inserts and deletes go through statement adapters built once in the constructor, and each runs
 * inside a transaction. count, doDeleteAll and doFindAll execute a caller-supplied query, while
 * query() runs its own fixed statement and returns at most one entity. Both read paths convert
 * each list column with convertToEntityProperty, the reverse of the convertToDatabaseValue calls
 * used when binding.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.LevelItemBean;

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

public final class LevelDao_Impl extends LevelDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LevelItemBean> __insertionAdapterOfLevelItemBean;

    private final EntityDeletionOrUpdateAdapter<LevelItemBean> __deletionAdapterOfLevelItemBean;

    /**
     * One converter instance serves every bind and every cursor read. Whatever string
     * convertToDatabaseValue writes must be something convertToEntityProperty can turn back into a
     * list, or stored rows will not round-trip.
     */
    private final LevelItemBean.LevelListConverter __levelListConverter = new LevelItemBean.LevelListConverter();

    public LevelDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLevelItemBean = new EntityInsertionAdapter<LevelItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, which lets SQLite assign a new row
                // id. For example, an entity with id 0 is added as a new row, while one with id 7
                // replaces any existing row 7.
                return "INSERT OR REPLACE INTO `LevelItemBean` (`id`,`wealthList`,`charmList`,`nobleLevelList`,`vipLevelList`,`BlackGoldLevelList`,`CollectionCardLevelList`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LevelItemBean entity) {
                // Slots 2 to 7 follow the column list in createQuery; each list field passes
                // through the converter before binding, since a list has no SQL type of its own.
                statement.bindLong(1, entity.id);
                statement.bindString(2, __levelListConverter.convertToDatabaseValue(entity.wealthList));
                statement.bindString(3, __levelListConverter.convertToDatabaseValue(entity.charmList));
                statement.bindString(4, __levelListConverter.convertToDatabaseValue(entity.nobleLevelList));
                statement.bindString(5, __levelListConverter.convertToDatabaseValue(entity.vipLevelList));
                statement.bindString(6, __levelListConverter.convertToDatabaseValue(entity.BlackGoldLevelList));
                statement.bindString(7, __levelListConverter.convertToDatabaseValue(entity.CollectionCardLevelList));
            }
        };
        this.__deletionAdapterOfLevelItemBean = new EntityDeletionOrUpdateAdapter<LevelItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `LevelItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LevelItemBean entity) {
                // Delete matches on id only and binds the id as-is, without the nullif step used
                // on insert, so an entity still holding id 0 matches only a row stored with id 0.
                statement.bindLong(1, entity.id);
            }
        };
    }

    @Override
    public long insert(final LevelItemBean data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The transaction makes the insert atomic. The returned value is the row id SQLite
            // inserted or replaced, which for an id of 0 is the newly assigned one.
            final long _result = __insertionAdapterOfLevelItemBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends LevelItemBean> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements are written in one transaction, and their row ids come back in list
            // order; an exception on any element rolls back the whole batch.
            final List<Long> _result = __insertionAdapterOfLevelItemBean.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final LevelItemBean data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // The result is how many rows the DELETE removed, 0 if none had this id.
            _total += __deletionAdapterOfLevelItemBean.handle(data);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int count(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            // Only the first column of the first row is read; with no rows the result is 0.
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
            // Reads the caller's query the same way count does, returning column 0 of the first
            // row or 0 for an empty cursor.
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
    public List<LevelItemBean> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Each row is mapped by the tolerant converter below, so columns missing from the
            // query's projection leave their fields at constructor defaults.
            final List<LevelItemBean> _result = new ArrayList<LevelItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comByetGuiguiCommonBeanLevelItemBean(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public LevelItemBean query() {
        // Fixed query with no parameters; LIMIT 1 fetches one row, and since there is no ORDER BY,
        // SQLite's scan order decides which row that is.
        final String _sql = "select * from LevelItemBean limit 1";
        // acquire takes a pooled statement sized for 0 arguments. The finally block hands it back
        // with release, and it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Unlike the converter below, these lookups use getColumnIndexOrThrow. select *
            // returns every column, so a missing one means the table does not match the entity,
            // and the call throws instead of leaving a field unset.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWealthList = CursorUtil.getColumnIndexOrThrow(_cursor, "wealthList");
            final int _cursorIndexOfCharmList = CursorUtil.getColumnIndexOrThrow(_cursor, "charmList");
            final int _cursorIndexOfNobleLevelList = CursorUtil.getColumnIndexOrThrow(_cursor, "nobleLevelList");
            final int _cursorIndexOfVipLevelList = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevelList");
            final int _cursorIndexOfBlackGoldLevelList = CursorUtil.getColumnIndexOrThrow(_cursor, "BlackGoldLevelList");
            final int _cursorIndexOfCollectionCardLevelList = CursorUtil.getColumnIndexOrThrow(_cursor, "CollectionCardLevelList");
            final LevelItemBean _result;
            // An empty table leaves moveToFirst false, and the method returns null, which matches
            // the @Nullable declaration of query() in LevelDao.
            if (_cursor.moveToFirst()) {
                _result = new LevelItemBean();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfWealthList);
                _result.wealthList = __levelListConverter.convertToEntityProperty(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCharmList);
                _result.charmList = __levelListConverter.convertToEntityProperty(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfNobleLevelList);
                _result.nobleLevelList = __levelListConverter.convertToEntityProperty(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfVipLevelList);
                _result.vipLevelList = __levelListConverter.convertToEntityProperty(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfBlackGoldLevelList);
                _result.BlackGoldLevelList = __levelListConverter.convertToEntityProperty(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfCollectionCardLevelList);
                _result.CollectionCardLevelList = __levelListConverter.convertToEntityProperty(_tmp_5);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement in finally frees both even when
            // a read or conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    private LevelItemBean __entityCursorConverter_comByetGuiguiCommonBeanLevelItemBean(
            @NonNull final Cursor cursor) {
        // Each index is -1 when the query did not select that column, and that field is then
        // skipped.
        final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _columnIndexOfWealthList = CursorUtil.getColumnIndex(cursor, "wealthList");
        final int _columnIndexOfCharmList = CursorUtil.getColumnIndex(cursor, "charmList");
        final int _columnIndexOfNobleLevelList = CursorUtil.getColumnIndex(cursor, "nobleLevelList");
        final int _columnIndexOfVipLevelList = CursorUtil.getColumnIndex(cursor, "vipLevelList");
        final int _columnIndexOfBlackGoldLevelList = CursorUtil.getColumnIndex(cursor, "BlackGoldLevelList");
        final int _columnIndexOfCollectionCardLevelList = CursorUtil.getColumnIndex(cursor, "CollectionCardLevelList");
        final LevelItemBean _entity = new LevelItemBean();
        if (_columnIndexOfId != -1) {
            _entity.id = cursor.getInt(_columnIndexOfId);
        }
        if (_columnIndexOfWealthList != -1) {
            final String _tmp;
            _tmp = cursor.getString(_columnIndexOfWealthList);
            _entity.wealthList = __levelListConverter.convertToEntityProperty(_tmp);
        }
        if (_columnIndexOfCharmList != -1) {
            final String _tmp_1;
            _tmp_1 = cursor.getString(_columnIndexOfCharmList);
            _entity.charmList = __levelListConverter.convertToEntityProperty(_tmp_1);
        }
        if (_columnIndexOfNobleLevelList != -1) {
            final String _tmp_2;
            _tmp_2 = cursor.getString(_columnIndexOfNobleLevelList);
            _entity.nobleLevelList = __levelListConverter.convertToEntityProperty(_tmp_2);
        }
        if (_columnIndexOfVipLevelList != -1) {
            final String _tmp_3;
            _tmp_3 = cursor.getString(_columnIndexOfVipLevelList);
            _entity.vipLevelList = __levelListConverter.convertToEntityProperty(_tmp_3);
        }
        if (_columnIndexOfBlackGoldLevelList != -1) {
            final String _tmp_4;
            _tmp_4 = cursor.getString(_columnIndexOfBlackGoldLevelList);
            _entity.BlackGoldLevelList = __levelListConverter.convertToEntityProperty(_tmp_4);
        }
        if (_columnIndexOfCollectionCardLevelList != -1) {
            final String _tmp_5;
            _tmp_5 = cursor.getString(_columnIndexOfCollectionCardLevelList);
            _entity.CollectionCardLevelList = __levelListConverter.convertToEntityProperty(_tmp_5);
        }
        return _entity;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an immutable empty list; the list converter is created directly as a field
        // rather than supplied through this list.
        return Collections.emptyList();
    }
}
