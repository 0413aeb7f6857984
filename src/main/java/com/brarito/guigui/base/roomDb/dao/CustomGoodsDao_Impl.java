/*
 * Writes, deletes and reads CustomGoodsItemBean rows with the columns id, goodsId, goodsType and
 * viewContent, all stored as plain values with no converter. The constructor builds an
 * insert-or-replace adapter and a delete-by-id adapter over the shared RoomDatabase, and insert,
 * insertAll and delete each run one of them inside their own transaction. The query-taking methods
 * run a caller-built SupportSQLiteQuery: count and doDeleteAll return the first cell of the
 * result, and doFindAll maps each row to a new bean through the private cursor converter. The id
 * is a string key bound as given, with no null branch.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.CustomGoodsItemBean;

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

public final class CustomGoodsDao_Impl extends CustomGoodsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CustomGoodsItemBean> __insertionAdapterOfCustomGoodsItemBean;

    private final EntityDeletionOrUpdateAdapter<CustomGoodsItemBean> __deletionAdapterOfCustomGoodsItemBean;

    public CustomGoodsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE removes a row that clashes on a unique key before writing, so
        // inserting two beans with the same string id leaves only the second.
        this.__insertionAdapterOfCustomGoodsItemBean = new EntityInsertionAdapter<CustomGoodsItemBean>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CustomGoodsItemBean` (`id`,`goodsId`,`goodsType`,`viewContent`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final CustomGoodsItemBean entity) {
                // The getters' values go straight to bindString, so id and viewContent must be
                // non-null on insert; Android's statement throws IllegalArgumentException for a
                // null string.
                statement.bindString(1, entity.getId());
                statement.bindLong(2, entity.getGoodsId());
                statement.bindLong(3, entity.getGoodsType());
                statement.bindString(4, entity.getViewContent());
            }
        };
        // Deletes by the string id alone; the other fields on the passed bean play no part.
        this.__deletionAdapterOfCustomGoodsItemBean = new EntityDeletionOrUpdateAdapter<CustomGoodsItemBean>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `CustomGoodsItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final CustomGoodsItemBean entity) {
                // The same non-null rule for id holds here as in the insert binding.
                statement.bindString(1, entity.getId());
            }
        };
    }

    /**
     * Reads only column 0 of the first row, so a COUNT(*) query returning one row holding 3 gives
     * 3, and an empty result gives 0.
     */
    @Override
    public int count(final SupportSQLiteQuery query) {
        // Throws if called inside a suspending (coroutine) Room transaction, where this blocking
        // query is not allowed.
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal; the
        // cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        @SuppressWarnings("deprecation")
        final int _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    /**
     * The value returned is read from the query's result rows, not from a changed-row count, so it
     * depends on what the passed query selects.
     */
    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        @SuppressWarnings("deprecation")
        final int _result;
        try {
            // The result is the first column of the first row, or 0 when the query returns no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    @Override
    public List<CustomGoodsItemBean> doFindAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // The list is sized by the row count up front; no rows yields an empty list, not null.
            final ArrayList<CustomGoodsItemBean> result = new ArrayList<CustomGoodsItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                CustomGoodsItemBean item = __entityCursorConverter_comByetGuiguiCommonBeanCustomGoodsItemBean(_cursor);
                result.add(item);
            }
            return result;
        } finally {
            // Closing in finally releases the cursor even if a row fails to convert.
            _cursor.close();
        }
    }

    /**
     * One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
     * never reached and endTransaction rolls back every earlier row.
     */
    @Override
    public List<Long> insertAll(final List<? extends CustomGoodsItemBean> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One rowid is returned per bean, in the same order as dataList.
            List<Long> __result = __insertionAdapterOfCustomGoodsItemBean.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final CustomGoodsItemBean data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns how many rows the delete changed, so an id found in no row gives 0.
            int result = __deletionAdapterOfCustomGoodsItemBean.handle(data);
            _total += result;
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final CustomGoodsItemBean data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the written row; under the replace rule a row with the same key
            // is removed first.
            long __result = __insertionAdapterOfCustomGoodsItemBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A column missing from the query's result gives -1 and its field keeps the new bean's
     * default; getString sets null for a NULL text cell, while getInt reads a NULL number cell as
     * 0.
     */
    private CustomGoodsItemBean __entityCursorConverter_comByetGuiguiCommonBeanCustomGoodsItemBean(
            @NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
        final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
        final int _cursorIndexOfViewContent = CursorUtil.getColumnIndex(cursor, "viewContent");
        final CustomGoodsItemBean item = new CustomGoodsItemBean();
        if (_cursorIndexOfId != -1) {
            item.setId(cursor.getString(_cursorIndexOfId));
        }
        if (_cursorIndexOfGoodsId != -1) {
            item.setGoodsId(cursor.getInt(_cursorIndexOfGoodsId));
        }
        if (_cursorIndexOfGoodsType != -1) {
            item.setGoodsType(cursor.getInt(_cursorIndexOfGoodsType));
        }
        if (_cursorIndexOfViewContent != -1) {
            item.setViewContent(cursor.getString(_cursorIndexOfViewContent));
        }
        return item;
    }

    /**
     * Returns an empty list, as this class stores every column as a plain value and uses no
     * converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
