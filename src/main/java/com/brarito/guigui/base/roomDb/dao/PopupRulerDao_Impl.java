/*
 * Stores and reads PopupRulerItemBean rows, whose rulers list is held in a single text column.
 * Writes go through an insert-or-replace adapter and a delete-by-id adapter, each run in a
 * transaction on the shared database handle. Reads run a caller-supplied query and map each row
 * through the private cursor converter. One RulersBeanListConverter instance is used by both the
 * insert binding, which turns the list into a string, and the cursor converter, which turns that
 * string back into a list.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.PopupRulerItemBean;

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

public final class PopupRulerDao_Impl extends PopupRulerDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<PopupRulerItemBean> __deletionAdapterOfPopupRulerItemBean;
    private final EntityInsertionAdapter<PopupRulerItemBean> __insertionAdapterOfPopupRulerItemBean;
    /**
     * Used both to write the rulers column and to read it back.
     */
    private final PopupRulerItemBean.RulersBeanListConverter __rulersBeanListConverter = new PopupRulerItemBean.RulersBeanListConverter();

    public PopupRulerDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE: a bean whose id matches an existing row replaces that row, and a null
        // id is bound as NULL.
        this.__insertionAdapterOfPopupRulerItemBean = new EntityInsertionAdapter<PopupRulerItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PopupRulerItemBean` (`id`,`rechargeRange`,`rulers`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PopupRulerItemBean entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                statement.bindString(2, entity.getRechargeRange());
                // The rulers list is stored as whatever string the converter returns for it.
                statement.bindString(3, PopupRulerDao_Impl.this.__rulersBeanListConverter.convertToDatabaseValue(entity.getRulers()));
            }
        };
        // Only the id is bound, so rechargeRange and rulers play no part in the delete.
        this.__deletionAdapterOfPopupRulerItemBean = new EntityDeletionOrUpdateAdapter<PopupRulerItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `PopupRulerItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PopupRulerItemBean entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
            }
        };
    }

    /**
     * Columns are found by name; a column missing from the result leaves that field as the
     * no-argument constructor set it.
     */
    private PopupRulerItemBean __entityCursorConverter_comByetGuiguiCommonBeanPopupRulerItemBean(@NonNull final Cursor cursor) {
        int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        int cursorIndexOfRechargeRange = CursorUtil.getColumnIndex(cursor, "rechargeRange");
        int cursorIndexOfRulers = CursorUtil.getColumnIndex(cursor, "rulers");
        PopupRulerItemBean _entity = new PopupRulerItemBean();
        if (cursorIndexOfId != -1) {
            if (cursor.isNull(cursorIndexOfId)) {
                _entity.id = null;
            } else {
                _entity.id = Long.valueOf(cursor.getLong(cursorIndexOfId));
            }
        }
        if (cursorIndexOfRechargeRange != -1) {
            _entity.setRechargeRange(cursor.getString(cursorIndexOfRechargeRange));
        }
        if (cursorIndexOfRulers != -1) {
            // The raw column text goes to the converter, which rebuilds the list.
            String pendingRulers = cursor.getString(cursorIndexOfRulers);
            _entity.setRulers(this.__rulersBeanListConverter.convertToEntityProperty(pendingRulers));
        }
        return _entity;
    }

    /**
     * Reports no converter classes for this data-access type.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the first column of the first row of the caller's query, or 0 when the query yields
     * no rows.
     */
    @Override
    public int count(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Executes the query through a cursor, like count, and returns the first column of the first
     * row or 0 for an empty result.
     */
    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps every row in cursor order; no rows gives an empty list.
     */
    @Override
    public List<PopupRulerItemBean> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            List<PopupRulerItemBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PopupRulerItemBean _item = __entityCursorConverter_comByetGuiguiCommonBeanPopupRulerItemBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * One transaction covers the whole list, so an exception on any item rolls back all of them.
     * Ids come back in list order.
     */
    @Override
    public List<Long> insertAll(final List<? extends PopupRulerItemBean> dataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfPopupRulerItemBean.insertAndReturnIdsList(dataList);
            // The commit happens only because success is marked before endTransaction runs in the
            // finally block.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows removed by id, 0 if none matched.
     */
    @Override
    public int delete(final PopupRulerItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _total = this.__deletionAdapterOfPopupRulerItemBean.handle(data) + 0;
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Override
    public long insert(final PopupRulerItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfPopupRulerItemBean.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
