/*
 * Saves, reads and removes HomeBannerItemBean rows in the `HomeBannerItemBean` table of the
 * RoomDatabase handed to the constructor. The constructor builds two statement adapters once: one
 * binds all six bean fields for an INSERT OR REPLACE, the other binds only `id` for a DELETE.
 * Reads run a SupportSQLiteQuery supplied by the caller. They either take the first column of the
 * first row as an int or turn each row into a bean through the private cursor converter. Each
 * write runs in its own transaction, marked successful only after the adapter call returns, and
 * each read closes its cursor in a finally block.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.HomeBannerItemBean;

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

public final class HomeBannerDao_Impl extends HomeBannerDao {
    private final RoomDatabase __db;
    /**
     * Keys the delete on `id` alone, so a bean whose other fields differ from the stored row still
     * removes that row.
     */
    private final EntityDeletionOrUpdateAdapter<HomeBannerItemBean> __deletionAdapterOfHomeBannerItemBean;
    private final EntityInsertionAdapter<HomeBannerItemBean> __insertionAdapterOfHomeBannerItemBean;

    public HomeBannerDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeBannerItemBean = new EntityInsertionAdapter<HomeBannerItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE removes any row that clashes on a uniqueness constraint before
                // writing this one, so saving the same banner twice does not fail. The column
                // order here fixes bind indexes 1 to 6 below.
                return "INSERT OR REPLACE INTO `HomeBannerItemBean` (`id`,`index`,`pic`,`state`,`targetUrl`,`time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull HomeBannerItemBean value) {
                // id goes through bindString with no null branch, unlike pic and targetUrl, so it
                // must be set before the bean is saved.
                statement.bindString(1, value.id);
                statement.bindLong(2, value.index);
                String pic = value.pic;
                // pic and targetUrl may be null and are then stored as SQL NULL.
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
        this.__deletionAdapterOfHomeBannerItemBean = new EntityDeletionOrUpdateAdapter<HomeBannerItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `HomeBannerItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull HomeBannerItemBean value) {
                statement.bindString(1, value.id);
            }
        };
    }

    /**
     * Maps the cursor's current row to a new bean without moving the cursor. Columns are found by
     * name, so the caller's query may select any subset in any order. An absent column gives index
     * -1, and its field keeps whatever the no-argument constructor set. For example, SELECT id,
     * pic leaves index, state, targetUrl and time at those values.
     */
    private HomeBannerItemBean __entityCursorConverter_comByetGuiguiCommonBeanHomeBannerItemBean(@NonNull Cursor cursor) {
        int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        int cursorIndexOfIndex = CursorUtil.getColumnIndex(cursor, "index");
        int cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
        int cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
        int cursorIndexOfTargetUrl = CursorUtil.getColumnIndex(cursor, "targetUrl");
        int cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
        HomeBannerItemBean item = new HomeBannerItemBean();
        if (cursorIndexOfId != -1) {
            item.id = cursor.getString(cursorIndexOfId);
        }
        if (cursorIndexOfIndex != -1) {
            item.index = cursor.getInt(cursorIndexOfIndex);
        }
        if (cursorIndexOfPic != -1) {
            // A stored NULL becomes a null field.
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
        // No type converters are needed, because every column maps straight to a string or integer
        // field.
        return Collections.emptyList();
    }

    @Override
    public int count(final SupportSQLiteQuery query) {
        // Room's guard against running this blocking query inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.__db;
        int fallback = 0;
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Returns the first column of the first row as an int, or 0 when the query yields no
            // rows. SELECT COUNT(*) without GROUP BY yields one row, so with that query a 0 comes
            // from the count itself.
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
            // Same single-value read as count: whatever the first row holds in its first column,
            // or 0 when the cursor is empty.
            return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<HomeBannerItemBean> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        List<HomeBannerItemBean> result;
        try {
            // The list is presized to the row count. moveToNext starts before the first row, so an
            // empty result gives an empty list.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(__entityCursorConverter_comByetGuiguiCommonBeanHomeBannerItemBean(cursor));
            }
        } finally {
            // Closed even when a conversion throws, in which case no list is returned.
            cursor.close();
        }
        return result;
    }

    @Override
    public List<Long> insertAll(final List<? extends HomeBannerItemBean> dataList) {
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, so no item from the list is kept.
        this.__db.beginTransaction();
        try {
            // The returned row ids follow the order of dataList.
            List<Long> list = this.__insertionAdapterOfHomeBannerItemBean.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return list;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(HomeBannerItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE removed, so 0 means no stored row had
            // this id.
            int total = 0 + this.__deletionAdapterOfHomeBannerItemBean.handle(data);
            this.__db.setTransactionSuccessful();
            return total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(HomeBannerItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The rowid of the row just written, inside a single-statement transaction.
            long result = this.__insertionAdapterOfHomeBannerItemBean.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
