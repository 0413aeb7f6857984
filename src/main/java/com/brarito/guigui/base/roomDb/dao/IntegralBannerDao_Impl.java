/*
 * Persists IntegralBannerItemBean rows in the `IntegralBannerItemBean` table of the RoomDatabase
 * supplied to the constructor. The six columns mirror those of the home banner table. Writes use
 * adapters built once: INSERT OR REPLACE over all six fields, and DELETE matched on `id`. Each
 * write is wrapped in its own transaction that commits only if the adapter call returns. Reads run
 * the caller's SupportSQLiteQuery and either return the first column of the first row as an int or
 * convert each row to a bean by column name, with the cursor closed in finally.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.IntegralBannerItemBean;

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

public final class IntegralBannerDao_Impl extends IntegralBannerDao {
    private final RoomDatabase __db;
    /**
     * Only `id` is bound, so the delete removes whichever row has that id regardless of the bean's
     * other fields.
     */
    private final EntityDeletionOrUpdateAdapter<IntegralBannerItemBean> __deletionAdapterOfIntegralBannerItemBean;
    private final EntityInsertionAdapter<IntegralBannerItemBean> __insertionAdapterOfIntegralBannerItemBean;

    public IntegralBannerDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIntegralBannerItemBean = new EntityInsertionAdapter<IntegralBannerItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Bind indexes 1 to 6 follow this column list. OR REPLACE makes a clash on a
                // uniqueness constraint replace the old row instead of failing.
                return "INSERT OR REPLACE INTO `IntegralBannerItemBean` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull IntegralBannerItemBean value) {
                // id is bound with bindString and no null branch, so a bean must have an id before
                // it is inserted.
                statement.bindString(1, value.id);
                statement.bindLong(2, value.index);
                String pic = value.pic;
                // A null pic or targetUrl is written as SQL NULL.
                if (pic == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, pic);
                }
                statement.bindLong(4, value.state);
                String targetUrl = value.targetUrl;
                if (targetUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, targetUrl);
                }
                statement.bindLong(6, value.time);
            }
        };
        this.__deletionAdapterOfIntegralBannerItemBean = new EntityDeletionOrUpdateAdapter<IntegralBannerItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `IntegralBannerItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull IntegralBannerItemBean value) {
                statement.bindString(1, value.id);
            }
        };
    }

    /**
     * Reads the cursor's current row into a fresh bean without advancing it. Each column is looked
     * up by name, and a column the query did not select (index -1) is skipped, so its field keeps
     * the no-argument constructor's value. For example, SELECT id, state fills only id and state.
     */
    private IntegralBannerItemBean __entityCursorConverter_comByetGuiguiCommonBeanIntegralBannerItemBean(@NonNull Cursor cursor) {
        int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        int cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
        int cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
        int cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
        int cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
        int cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
        IntegralBannerItemBean item = new IntegralBannerItemBean();
        if (cursorIndexOfId != -1) {
            item.id = cursor.getString(cursorIndexOfId);
        }
        if (cursorIndexOfIndex != -1) {
            item.index = cursor.getInt(cursorIndexOfIndex);
        }
        if (cursorIndexOfPic != -1) {
            // A stored NULL is kept as null in the field.
            if (cursor.isNull(cursorIndexOfPic)) {
                item.pic = null;
            } else {
                item.pic = cursor.getString(cursorIndexOfPic);
            }
        }
        if (cursorIndexOfState != -1) {
            item.state = cursor.getInt(cursorIndexOfState);
        }
        if (cursorIndexOfTargetUrl != -1) {
            if (cursor.isNull(cursorIndexOfTargetUrl)) {
                item.targetUrl = null;
            } else {
                item.targetUrl = cursor.getString(cursorIndexOfTargetUrl);
            }
        }
        if (cursorIndexOfTime != -1) {
            item.time = cursor.getInt(cursorIndexOfTime);
        }
        return item;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters, since all six columns map directly to strings or integers.
        return Collections.emptyList();
    }

    @Override
    public int count(final SupportSQLiteQuery query) {
        // Room's check against running this blocking read inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        int fallback = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Returns the int in the first column of the first row, or 0 when there is no row.
            // SELECT COUNT(*) on an empty table returns one row holding 0, so both paths give 0
            // there.
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
        }
    }

    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        int fallback = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Reads one int the same way as count: the first column of the first row, else 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<IntegralBannerItemBean> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        List<IntegralBannerItemBean> result;
        try {
            // Presized from the row count. The loop starts before the first row, so zero rows give
            // an empty list.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(__entityCursorConverter_comByetGuiguiCommonBeanIntegralBannerItemBean(cursor));
            }
        } finally {
            // Closed on every path, including a throw from the converter.
            cursor.close();
        }
        return result;
    }

    @Override
    public List<Long> insertAll(final List<? extends IntegralBannerItemBean> dataList) {
        this.__db.assertNotSuspendingTransaction();
        // A single transaction for the batch. If one insert throws, the rest are rolled back with
        // it.
        this.__db.beginTransaction();
        try {
            // Row ids in the same order as dataList.
            List<Long> list = this.__insertionAdapterOfIntegralBannerItemBean.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return list;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(IntegralBannerItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle gives the number of rows deleted, so 0 means the id was not stored.
            int total = 0 + this.__deletionAdapterOfIntegralBannerItemBean.handle(data);
            this.__db.setTransactionSuccessful();
            return total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(IntegralBannerItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rowid of the inserted or replacing row, kept once the transaction is marked
            // successful and ended.
            long result = this.__insertionAdapterOfIntegralBannerItemBean.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
