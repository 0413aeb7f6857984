/*
 * Saves, reads and removes HomeVoiceItem rows in the `HomeVoiceItem` table of the RoomDatabase
 * given to the constructor. Two adapters are prepared once: an INSERT OR REPLACE that binds id
 * plus six tag fields, and a DELETE matched on `id`. The boxed Long id may be null on both paths.
 * Reads run a caller's SupportSQLiteQuery, either returning the first column of the first row as
 * an int or mapping each row to an item through the private converter. Writes each open their own
 * transaction, and reads close their cursor in finally.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.HomeVoiceItem;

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

public final class HomeVoiceDao_Impl extends HomeVoiceDao {
    private final RoomDatabase __db;
    /**
     * Binds only id, so the match ignores every tag field.
     */
    private final EntityDeletionOrUpdateAdapter<HomeVoiceItem> __deletionAdapterOfHomeVoiceItem;
    private final EntityInsertionAdapter<HomeVoiceItem> __insertionAdapterOfHomeVoiceItem;

    public HomeVoiceDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeVoiceItem = new EntityInsertionAdapter<HomeVoiceItem>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Bind order is id, tagColor, tagId, tagIndex, tagName, tagParentId, tagShowType.
                // OR REPLACE swaps out a row that clashes on a uniqueness constraint instead of
                // failing.
                return "INSERT OR REPLACE INTO `HomeVoiceItem` (`id`,`tagColor`,`tagId`,`tagIndex`,`tagName`,`tagParentId`,`tagShowType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull HomeVoiceItem value) {
                // id is a boxed Long, so an item without an id is written with NULL in `id`.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                // The four string getters go to bindString with no null branch, so tagColor, tagId
                // and tagName must be set before saving.
                statement.bindString(2, value.getTagColor());
                statement.bindString(3, value.getTagId());
                statement.bindLong(4, value.getTagIndex());
                statement.bindString(5, value.getTagName());
                statement.bindLong(6, value.getTagParentId());
                statement.bindLong(7, value.getTagShowType());
            }
        };
        this.__deletionAdapterOfHomeVoiceItem = new EntityDeletionOrUpdateAdapter<HomeVoiceItem>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `HomeVoiceItem` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull HomeVoiceItem value) {
                // With a null id the statement compares `id` = NULL, which SQL never treats as
                // true, so such an item deletes nothing and delete returns 0.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
            }
        };
    }

    /**
     * Builds one item from the cursor's current row by column name, leaving the cursor position
     * alone. A column missing from the caller's projection (index -1) leaves that property at the
     * no-argument constructor's value. For example, SELECT id, tagName sets only those two.
     */
    private HomeVoiceItem __entityCursorConverter_comByetGuiguiCommonBeanHomeVoiceItem(@NonNull Cursor cursor) {
        int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        int cursorIndexOfTagColor = CursorUtil.getColumnIndex(cursor, "tagColor");
        int cursorIndexOfTagId = CursorUtil.getColumnIndex(cursor, "tagId");
        int cursorIndexOfTagIndex = CursorUtil.getColumnIndex(cursor, "tagIndex");
        int cursorIndexOfTagName = CursorUtil.getColumnIndex(cursor, "tagName");
        int cursorIndexOfTagParentId = CursorUtil.getColumnIndex(cursor, "tagParentId");
        int cursorIndexOfTagShowType = CursorUtil.getColumnIndex(cursor, "tagShowType");
        HomeVoiceItem item = new HomeVoiceItem();
        if (cursorIndexOfId != -1) {
            // isNull is checked first so a stored NULL stays null in the boxed field instead of
            // being read as a number.
            if (cursor.isNull(cursorIndexOfId)) {
                item.id = null;
            } else {
                item.id = cursor.getLong(cursorIndexOfId);
            }
        }
        if (cursorIndexOfTagColor != -1) {
            // Tag fields are set through setters, while id is written directly to the field.
            item.setTagColor(cursor.getString(cursorIndexOfTagColor));
        }
        if (cursorIndexOfTagId != -1) {
            item.setTagId(cursor.getString(cursorIndexOfTagId));
        }
        if (cursorIndexOfTagIndex != -1) {
            item.setTagIndex(cursor.getInt(cursorIndexOfTagIndex));
        }
        if (cursorIndexOfTagName != -1) {
            item.setTagName(cursor.getString(cursorIndexOfTagName));
        }
        if (cursorIndexOfTagParentId != -1) {
            item.setTagParentId(cursor.getInt(cursorIndexOfTagParentId));
        }
        if (cursorIndexOfTagShowType != -1) {
            item.setTagShowType(cursor.getInt(cursorIndexOfTagShowType));
        }
        return item;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Every column is a plain string or number, so no type converters are listed.
        return Collections.emptyList();
    }

    @Override
    public int count(final SupportSQLiteQuery query) {
        // Room's guard against this blocking read running inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        int fallback = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // The first column of the first row as an int, or 0 if the query returns no rows.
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
            // Reads a single int exactly as count does. The result is whatever the query's first
            // row and column hold, with 0 for an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<HomeVoiceItem> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        List<HomeVoiceItem> result;
        try {
            // Capacity taken from the row count. With no rows the loop never runs and an empty
            // list is returned.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(__entityCursorConverter_comByetGuiguiCommonBeanHomeVoiceItem(cursor));
            }
        } finally {
            // Runs even when the converter throws.
            cursor.close();
        }
        return result;
    }

    @Override
    public List<Long> insertAll(final List<? extends HomeVoiceItem> dataList) {
        this.__db.assertNotSuspendingTransaction();
        // All items share one transaction, so a failure on any item rolls back the ones already
        // written.
        this.__db.beginTransaction();
        try {
            // One row id per item, in list order.
            List<Long> list = this.__insertionAdapterOfHomeVoiceItem.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return list;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(HomeVoiceItem data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of rows removed, so 0 when no stored row matched.
            int total = 0 + this.__deletionAdapterOfHomeVoiceItem.handle(data);
            this.__db.setTransactionSuccessful();
            return total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(HomeVoiceItem data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rowid of the written row. It is committed only because setTransactionSuccessful
            // follows before endTransaction.
            long result = this.__insertionAdapterOfHomeVoiceItem.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
