/*
 * Implements LevelRewardDao over a RoomDatabase for LevelRewardItemBean rows keyed by a string id.
 * Writes use two adapters created once in the constructor, an INSERT OR REPLACE over eleven
 * columns and a DELETE by id, and each runs inside its own transaction. Reads run a
 * caller-supplied SupportSQLiteQuery: count and doDeleteAll take the integer in the first column
 * of the first row, and doFindAll turns each row into an entity through the private converter.
 * Apart from id, fields are read and written through the entity's getters and setters.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.LevelRewardItemBean;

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

public final class LevelRewardDao_Impl extends LevelRewardDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LevelRewardItemBean> __insertionAdapterOfLevelRewardItemBean;

    private final EntityDeletionOrUpdateAdapter<LevelRewardItemBean> __deletionAdapterOfLevelRewardItemBean;

    public LevelRewardDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLevelRewardItemBean = new EntityInsertionAdapter<LevelRewardItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // `group` must be backquoted because GROUP is an SQL keyword; every column name is
                // quoted the same way, so removing the quotes would break at least this one.
                return "INSERT OR REPLACE INTO `LevelRewardItemBean` (`id`,`level`,`levelType`,`group`,`receiveType`,`titlePic`,`titleText`,`subTitleText`,`contentTitlePic`,`contentPic`,`rewardKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LevelRewardItemBean entity) {
                // The id is bound as text exactly as given and is never assigned by the database,
                // so callers must supply it. With INSERT OR REPLACE, an id already in the table
                // replaces the existing row.
                statement.bindString(1, entity.id);
                // The four integer getters fill slots 2 to 5 and the six string getters fill slots
                // 6 to 11, matching the column order of createQuery.
                statement.bindLong(2, entity.getLevel());
                statement.bindLong(3, entity.getLevelType());
                statement.bindLong(4, entity.getGroup());
                statement.bindLong(5, entity.getReceiveType());
                statement.bindString(6, entity.getTitlePic());
                statement.bindString(7, entity.getTitleText());
                statement.bindString(8, entity.getSubTitleText());
                statement.bindString(9, entity.getContentTitlePic());
                statement.bindString(10, entity.getContentPic());
                statement.bindString(11, entity.getRewardKey());
            }
        };
        this.__deletionAdapterOfLevelRewardItemBean = new EntityDeletionOrUpdateAdapter<LevelRewardItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `LevelRewardItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LevelRewardItemBean entity) {
                // Only the string id is bound, so two entities with the same id delete the same
                // row, whatever their other fields hold.
                statement.bindString(1, entity.id);
            }
        };
    }

    @Override
    public long insert(final LevelRewardItemBean data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The call is rejected inside a suspending transaction. Otherwise the single insert
            // commits only if insertAndReturnId returns, and its SQLite row id is passed back.
            final long _result = __insertionAdapterOfLevelRewardItemBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends LevelRewardItemBean> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The batch is all or nothing: ids come back in the order of dataList, and a failure
            // on any element also rolls back the earlier ones.
            final List<Long> _result = __insertionAdapterOfLevelRewardItemBean.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final LevelRewardItemBean data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Adds the removed-row count from handle, which is 0 when no row with this id existed.
            _total += __deletionAdapterOfLevelRewardItemBean.handle(data);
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
            // A query with no rows yields 0; otherwise column 0 of the first row is returned, so a
            // COUNT query must put its count first.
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
            // Executes the caller's query as a read and returns the same first-row, first-column
            // result as count.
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
    public List<LevelRewardItemBean> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            // The list is presized from getCount and filled in cursor order; the cursor is closed
            // in finally even if conversion fails part way.
            final List<LevelRewardItemBean> _result = new ArrayList<LevelRewardItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comByetGuiguiCommonBeanLevelRewardItemBean(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    private LevelRewardItemBean __entityCursorConverter_comByetGuiguiCommonBeanLevelRewardItemBean(
            @NonNull final Cursor cursor) {
        // Each lookup returns -1 for an absent column, so a projection such as select id, level
        // yields entities whose other fields stay at constructor defaults.
        final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _columnIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
        final int _columnIndexOfLevelType = CursorUtil.getColumnIndex(cursor, "levelType");
        final int _columnIndexOfGroup = CursorUtil.getColumnIndex(cursor, "group");
        final int _columnIndexOfReceiveType = CursorUtil.getColumnIndex(cursor, "receiveType");
        final int _columnIndexOfTitlePic = CursorUtil.getColumnIndex(cursor, "titlePic");
        final int _columnIndexOfTitleText = CursorUtil.getColumnIndex(cursor, "titleText");
        final int _columnIndexOfSubTitleText = CursorUtil.getColumnIndex(cursor, "subTitleText");
        final int _columnIndexOfContentTitlePic = CursorUtil.getColumnIndex(cursor, "contentTitlePic");
        final int _columnIndexOfContentPic = CursorUtil.getColumnIndex(cursor, "contentPic");
        final int _columnIndexOfRewardKey = CursorUtil.getColumnIndex(cursor, "rewardKey");
        final LevelRewardItemBean _entity = new LevelRewardItemBean();
        if (_columnIndexOfId != -1) {
            _entity.id = cursor.getString(_columnIndexOfId);
        }
        if (_columnIndexOfLevel != -1) {
            // Non-id fields go through setters, so any logic those setters apply also runs when
            // rows are loaded.
            _entity.setLevel(cursor.getInt(_columnIndexOfLevel));
        }
        if (_columnIndexOfLevelType != -1) {
            _entity.setLevelType(cursor.getInt(_columnIndexOfLevelType));
        }
        if (_columnIndexOfGroup != -1) {
            _entity.setGroup(cursor.getInt(_columnIndexOfGroup));
        }
        if (_columnIndexOfReceiveType != -1) {
            _entity.setReceiveType(cursor.getInt(_columnIndexOfReceiveType));
        }
        if (_columnIndexOfTitlePic != -1) {
            _entity.setTitlePic(cursor.getString(_columnIndexOfTitlePic));
        }
        if (_columnIndexOfTitleText != -1) {
            _entity.setTitleText(cursor.getString(_columnIndexOfTitleText));
        }
        if (_columnIndexOfSubTitleText != -1) {
            _entity.setSubTitleText(cursor.getString(_columnIndexOfSubTitleText));
        }
        if (_columnIndexOfContentTitlePic != -1) {
            _entity.setContentTitlePic(cursor.getString(_columnIndexOfContentTitlePic));
        }
        if (_columnIndexOfContentPic != -1) {
            _entity.setContentPic(cursor.getString(_columnIndexOfContentPic));
        }
        if (_columnIndexOfRewardKey != -1) {
            _entity.setRewardKey(cursor.getString(_columnIndexOfRewardKey));
        }
        return _entity;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list: all eleven columns map directly to integers and strings, with no
        // type converter involved.
        return Collections.emptyList();
    }
}
