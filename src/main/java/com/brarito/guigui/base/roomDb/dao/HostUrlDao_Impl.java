/*
 * Keeps HostUrlData name and value pairs in the `HostUrlData` table of the RoomDatabase passed in.
 * Writes use an INSERT OR REPLACE adapter binding urlName and urlValue and a DELETE adapter
 * matched on urlName. Each write runs inside its own transaction. Reads run a SupportSQLiteQuery
 * supplied by the caller and either return one int or build a HostUrlData per row through the
 * two-argument constructor, closing the cursor in finally.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.base.db.bean.HostUrlData;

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

public final class HostUrlDao_Impl extends HostUrlDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<HostUrlData> __deletionAdapterOfHostUrlData;
    private final EntityInsertionAdapter<HostUrlData> __insertionAdapterOfHostUrlData;

    public HostUrlDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHostUrlData = new EntityInsertionAdapter<HostUrlData>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a write that clashes on a uniqueness constraint replaces the
                // old row rather than failing.
                return "INSERT OR REPLACE INTO `HostUrlData` (`urlName`,`urlValue`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull HostUrlData value) {
                // urlName goes to bindString with no null branch, so it must be set. urlValue may
                // be null and is then stored as SQL NULL.
                statement.bindString(1, value.urlName);
                String urlValue = value.urlValue;
                if (urlValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, urlValue);
                }
            }
        };
        this.__deletionAdapterOfHostUrlData = new EntityDeletionOrUpdateAdapter<HostUrlData>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows are matched on urlName only, so the urlValue of the object passed to delete
                // has no effect.
                return "DELETE FROM `HostUrlData` WHERE `urlName` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull HostUrlData value) {
                statement.bindString(1, value.urlName);
            }
        };
    }

    /**
     * Unlike a converter that fills a default-constructed object, this builds the result through
     * the two-argument constructor. A column absent from the query therefore becomes null, not a
     * constructor default. For example, SELECT urlValue FROM `HostUrlData` yields objects built as
     * HostUrlData(null, value).
     */
    private HostUrlData __entityCursorConverter_comByetGuiguiBaseDbBeanHostUrlData(@NonNull Cursor cursor) {
        int cursorIndexOfUrlName = CursorUtil.getColumnIndex(cursor, "urlName");
        int cursorIndexOfUrlValue = CursorUtil.getColumnIndex(cursor, "urlValue");
        String urlName = cursorIndexOfUrlName == -1 ? null : cursor.getString(cursorIndexOfUrlName);
        // Null both when the column is absent and when the stored value is NULL.
        String urlValue = cursorIndexOfUrlValue != -1 && !cursor.isNull(cursorIndexOfUrlValue) ? cursor.getString(cursorIndexOfUrlValue) : null;
        return new HostUrlData(urlName, urlValue);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Both columns are strings, so no type converters are needed.
        return Collections.emptyList();
    }

    @Override
    public int count(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        int fallback = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // First column of the first row as an int, 0 when the cursor has no rows.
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
            // Same single-int read as count, with 0 for an empty result.
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<HostUrlData> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        List<HostUrlData> result;
        try {
            // The list is presized from the cursor. An empty result gives an empty list, not null.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(__entityCursorConverter_comByetGuiguiBaseDbBeanHostUrlData(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public List<Long> insertAll(final List<? extends HostUrlData> dataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in the order of dataList. Because all inserts share one transaction,
            // an exception on any item rolls back the whole list.
            List<Long> list = this.__insertionAdapterOfHostUrlData.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return list;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(HostUrlData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rows removed by the DELETE, so 0 when no stored row has this urlName.
            int total = 0 + this.__deletionAdapterOfHostUrlData.handle(data);
            this.__db.setTransactionSuccessful();
            return total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(HostUrlData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rowid of the written row, committed when endTransaction runs after
            // setTransactionSuccessful.
            long result = this.__insertionAdapterOfHostUrlData.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
