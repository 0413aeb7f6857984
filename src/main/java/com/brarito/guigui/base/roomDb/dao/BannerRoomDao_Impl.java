/*
 * Implements the banner DAO on a RoomDatabase. An INSERT OR REPLACE adapter and a DELETE-by-id
 * adapter handle writes, each inside its own transaction. Caller-supplied queries are read back
 * through a converter that tolerates missing columns. The banner's key is a text id bound with
 * bindString, so the numbers returned by the insert methods are SQLite rowids, not the banner's
 * own id.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.BannerRoomItemBean;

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

/**
 * Banner表操作Dao类，实现类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerRoomDao_Impl extends BannerRoomDao {
    // Every method runs on this database, and the write methods open and close their transactions
    // on it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<BannerRoomItemBean> __insertionAdapterOfBannerRoomItemBean;

    // Matches rows on the text id alone.
    private final EntityDeletionOrUpdateAdapter<BannerRoomItemBean> __deletionAdapterOfBannerRoomItemBean;

    public BannerRoomDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBannerRoomItemBean = new EntityInsertionAdapter<BannerRoomItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // `index` is backquoted because INDEX is an SQL keyword. The six placeholders
                // follow this column order in bind.
                return "INSERT OR REPLACE INTO `BannerRoomItemBean` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final BannerRoomItemBean value) {
                // All six fields are bound in the INSERT's column order; index, state and time are
                // numeric and go through bindLong.
                stmt.bindString(1, value.id);
                stmt.bindLong(2, value.index);
                stmt.bindString(3, value.pic);
                stmt.bindLong(4, value.state);
                stmt.bindString(5, value.targetUrl);
                stmt.bindLong(6, value.time);
            }
        };
        this.__deletionAdapterOfBannerRoomItemBean = new EntityDeletionOrUpdateAdapter<BannerRoomItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `BannerRoomItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final BannerRoomItemBean value) {
                // Only the id is bound, so any two beans with the same id delete the same row.
                stmt.bindString(1, value.id);
            }
        };
    }

    // Builds a banner from the current row, looking each column up by name. A column absent from
    // the result (-1) leaves its field at the no-arg constructor's value. doFindAll calls this
    // once per row.
    private BannerRoomItemBean __entityCursorConverter_comByetGuiguiCommonBeanBannerRoomItemBean(
            @NonNull final Cursor cursor) {
        final int _indexId = CursorUtil.getColumnIndex(cursor, "id");
        final int _indexIndex = CursorUtil.getColumnIndex(cursor, "index");
        final int _indexPic = CursorUtil.getColumnIndex(cursor, "pic");
        final int _indexState = CursorUtil.getColumnIndex(cursor, "state");
        final int _indexTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
        final int _indexTime = CursorUtil.getColumnIndex(cursor, "time");
        final BannerRoomItemBean _entity = new BannerRoomItemBean();
        if (_indexId != -1) {
            _entity.id = cursor.getString(_indexId);
        }
        if (_indexIndex != -1) {
            _entity.index = cursor.getInt(_indexIndex);
        }
        if (_indexPic != -1) {
            _entity.pic = cursor.getString(_indexPic);
        }
        if (_indexState != -1) {
            _entity.state = cursor.getInt(_indexState);
        }
        if (_indexTargetUrl != -1) {
            _entity.targetUrl = cursor.getString(_indexTargetUrl);
        }
        if (_indexTime != -1) {
            _entity.time = cursor.getInt(_indexTime);
        }
        return _entity;
    }

    // Inserts all entities in one transaction; an exception skips setTransactionSuccessful, so
    // endTransaction rolls the batch back. Returns one SQLite rowid per entity, in input order.
    @Override
    public List<Long> insertAll(final List<? extends BannerRoomItemBean> target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfBannerRoomItemBean.insertAndReturnIdsList(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final BannerRoomItemBean target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With OR REPLACE, a bean whose id already exists replaces that row, and the rowid of
            // the new row is returned.
            final long _result = __insertionAdapterOfBannerRoomItemBean.insertAndReturnId(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final BannerRoomItemBean target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is 0 or 1 for a single entity.
            final int _result = __deletionAdapterOfBannerRoomItemBean.handle(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the first column of the first row of the caller's query as an int, or 0 when there
    // are no rows; no transaction is opened.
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

    // Expects a count-style query: for example, SELECT COUNT(*) over 4 banners yields one row
    // holding 4. An empty result set gives 0.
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

    // Maps each result row in cursor order; an empty result gives an empty list.
    @Override
    public List<BannerRoomItemBean> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final List<BannerRoomItemBean> _result = new ArrayList<BannerRoomItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comByetGuiguiCommonBeanBannerRoomItemBean(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Empty because no database-supplied type converters are needed: every field maps to a plain
    // column.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
