/*
 * Implements LabelDao against a RoomDatabase for LabelItemBean rows in the `LabelItemBean` table.
 * The constructor builds two reusable statement adapters, one for INSERT OR REPLACE and one for
 * DELETE by id. The write methods run these adapters inside a transaction on the shared database
 * handle. The read methods take a caller-built SupportSQLiteQuery and run it through DBUtil.query.
 * They either read one integer from the first row or map each row to a LabelItemBean with the
 * private cursor converter, and they close the cursor in every case.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.LabelItemBean;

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

public final class LabelDao_Impl extends LabelDao {
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement, so inserting an entity whose id already exists
     * replaces that row instead of failing, and insert works as an upsert.
     */
    private final EntityInsertionAdapter<LabelItemBean> __insertionAdapterOfLabelItemBean;

    private final EntityDeletionOrUpdateAdapter<LabelItemBean> __deletionAdapterOfLabelItemBean;

    public LabelDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLabelItemBean = new EntityInsertionAdapter<LabelItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LabelItemBean` (`id`,`labelIcon`,`labelName`,`labelDesc`,`labelStatus`,`createTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LabelItemBean entity) {
                // Parameters are 1-based and follow the column order in createQuery; changing
                // either side without the other stores values in the wrong columns.
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.labelIcon);
                statement.bindString(3, entity.labelName);
                statement.bindString(4, entity.labelDesc);
                statement.bindLong(5, entity.labelStatus);
                // createTime is the only boxed field here, so it alone can be stored as SQL NULL;
                // the cursor converter reads NULL back as null rather than 0.
                Long createTime = entity.createTime;
                if (createTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, createTime);
                }
            }
        };
        this.__deletionAdapterOfLabelItemBean = new EntityDeletionOrUpdateAdapter<LabelItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the id is bound, so deletion matches on the id alone and ignores every
                // other field of the passed entity.
                return "DELETE FROM `LabelItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LabelItemBean entity) {
                statement.bindString(1, entity.id);
            }
        };
    }

    @Override
    public long insert(final LabelItemBean data) {
        // Rejects a call made from inside a suspending transaction. The begin, commit and end
        // steps make the insert atomic: if insertAndReturnId throws, endTransaction runs without
        // setTransactionSuccessful and the write is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfLabelItemBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends LabelItemBean> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per list element, in the same order; one failing element aborts
            // the transaction, so none of the list is kept.
            final List<Long> _result = __insertionAdapterOfLabelItemBean.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final LabelItemBean data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE removed, so this is 0 when no row has
            // that id.
            _total += __deletionAdapterOfLabelItemBean.handle(data);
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
            // Reads column 0 of the first row, so the query must put its integer result first; a
            // query that yields no rows gives 0.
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
            // Same cursor handling as count: the caller's query runs as a read, and the result is
            // the first column of the first row, or 0 when the cursor is empty.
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
    public List<LabelItemBean> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            // getCount sizes the list up front. The cursor starts before the first row, so
            // moveToNext visits each row once, and an empty result gives an empty list.
            final List<LabelItemBean> _result = new ArrayList<LabelItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comByetGuiguiCommonBeanLabelItemBean(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    private LabelItemBean __entityCursorConverter_comByetGuiguiCommonBeanLabelItemBean(
            @NonNull final Cursor cursor) {
        // getColumnIndex yields -1 for a column the query did not select. That field is then
        // skipped and keeps what the no-argument constructor left, so doFindAll accepts
        // projections of a subset of columns.
        final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _columnIndexOfLabelIcon = CursorUtil.getColumnIndex(cursor, "labelIcon");
        final int _columnIndexOfLabelName = CursorUtil.getColumnIndex(cursor, "labelName");
        final int _columnIndexOfLabelDesc = CursorUtil.getColumnIndex(cursor, "labelDesc");
        final int _columnIndexOfLabelStatus = CursorUtil.getColumnIndex(cursor, "labelStatus");
        final int _columnIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
        final LabelItemBean _entity = new LabelItemBean();
        if (_columnIndexOfId != -1) {
            _entity.id = cursor.getString(_columnIndexOfId);
        }
        if (_columnIndexOfLabelIcon != -1) {
            _entity.labelIcon = cursor.getString(_columnIndexOfLabelIcon);
        }
        if (_columnIndexOfLabelName != -1) {
            _entity.labelName = cursor.getString(_columnIndexOfLabelName);
        }
        if (_columnIndexOfLabelDesc != -1) {
            _entity.labelDesc = cursor.getString(_columnIndexOfLabelDesc);
        }
        if (_columnIndexOfLabelStatus != -1) {
            _entity.labelStatus = cursor.getInt(_columnIndexOfLabelStatus);
        }
        if (_columnIndexOfCreateTime != -1) {
            if (cursor.isNull(_columnIndexOfCreateTime)) {
                _entity.createTime = null;
            } else {
                _entity.createTime = cursor.getLong(_columnIndexOfCreateTime);
            }
        }
        return _entity;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an immutable empty list for Room's converter lookup.
        return Collections.emptyList();
    }
}
