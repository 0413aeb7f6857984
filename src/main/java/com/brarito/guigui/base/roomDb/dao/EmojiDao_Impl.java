/*
 * Writes, deletes and reads EmojitemBean rows with the columns id, name, icon, description,
 * faceType and faceResourceInfoList. The face resource list is turned into one string column on
 * write and parsed back on read by a single converter field. The constructor builds an
 * insert-or-replace adapter and a delete-by-id adapter over one RoomDatabase, and insert,
 * insertAll and delete each run one of them inside their own transaction. The query-taking methods
 * run a caller-built SupportSQLiteQuery, with count and doDeleteAll returning the first result
 * cell and doFindAll mapping every row through the private cursor converter.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;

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

public final class EmojiDao_Impl extends EmojiDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EmojitemBean> __insertionAdapterOfEmojitemBean;

    /**
     * The same converter instance serves the insert binding and the cursor read, so the list's
     * string form round-trips through one mapping.
     */
    private final FacetemBean.FaceConverter __faceConverter = new FacetemBean.FaceConverter();

    private final EntityDeletionOrUpdateAdapter<EmojitemBean> __deletionAdapterOfEmojitemBean;

    public EmojiDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE drops any row that clashes on a unique key before writing, so
        // inserting an emoji with an id already stored replaces that row.
        this.__insertionAdapterOfEmojitemBean = new EntityInsertionAdapter<EmojitemBean>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `EmojitemBean` (`id`,`name`,`icon`,`description`,`faceType`,`faceResourceInfoList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EmojitemBean entity) {
                // The id is boxed, so null is bound as SQL NULL; passing null to bindLong would
                // unbox it and throw a NullPointerException.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // name, icon and description go straight to bindString, so they must be non-null
                // on insert; Android's statement throws IllegalArgumentException for a null
                // string.
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.icon);
                statement.bindString(4, entity.description);
                statement.bindLong(5, entity.faceType);
                // The converter's output is bound the same way, so it must return a non-null
                // string for the list it is given.
                statement.bindString(6, __faceConverter.convertToDatabaseValue(entity.getFaceResourceInfoList()));
            }
        };
        this.__deletionAdapterOfEmojitemBean = new EntityDeletionOrUpdateAdapter<EmojitemBean>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Matches on id alone; the other fields of the passed bean are ignored.
                return "DELETE FROM `EmojitemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final EmojitemBean entity) {
                // A null id binds SQL NULL, and id = NULL never matches in SQL, so deleting an
                // unsaved emoji changes no rows and returns 0.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
            }
        };
    }

    /**
     * Reads only column 0 of the first row, so a COUNT(*) query returning one row holding 12 gives
     * 12; an empty result gives 0.
     */
    @Override
    public int count(final SupportSQLiteQuery query) {
        // Throws if the thread is inside a suspending (coroutine) Room transaction, where a
        // blocking query like this is not allowed.
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // the cursor stays open until closed below.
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
     * The number returned comes from the query's result rows, not from a changed-row count, so its
     * meaning depends on the passed query.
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
    public List<EmojitemBean> doFindAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // Pre-sized by the row count; a query with no rows yields an empty list, never null.
            final ArrayList<EmojitemBean> result = new ArrayList<EmojitemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                EmojitemBean item = __entityCursorConverter_comByetGuiguiCommonBeanEmojitemBean(_cursor);
                result.add(item);
            }
            return result;
        } finally {
            // Closed in finally so a conversion failure on any row still releases the cursor.
            _cursor.close();
        }
    }

    /**
     * All beans are written in one transaction: an exception on any of them skips
     * setTransactionSuccessful, and endTransaction rolls back the whole batch.
     */
    @Override
    public List<Long> insertAll(final List<? extends EmojitemBean> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One rowid comes back per bean, in the order of dataList.
            List<Long> __result = __insertionAdapterOfEmojitemBean.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final EmojitemBean data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows the delete changed, 0 when no row has that id.
            int result = __deletionAdapterOfEmojitemBean.handle(data);
            _total += result;
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final EmojitemBean data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the written row; under the replace rule a clashing row is
            // removed first.
            long __result = __insertionAdapterOfEmojitemBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Each column is found by name, and one the query did not select gives -1, leaving that field
     * at the new bean's default; a query selecting only id and name yields beans with just those
     * two set.
     */
    private EmojitemBean __entityCursorConverter_comByetGuiguiCommonBeanEmojitemBean(
            @NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
        final int _cursorIndexOfFaceType = CursorUtil.getColumnIndex(cursor, "faceType");
        final int _cursorIndexOfFaceResourceInfoList = CursorUtil.getColumnIndex(cursor, "faceResourceInfoList");
        final EmojitemBean item = new EmojitemBean();
        if (_cursorIndexOfId != -1) {
            // getLong would give 0 for a NULL cell, so the check keeps a missing id as null.
            if (cursor.isNull(_cursorIndexOfId)) {
                item.id = null;
            } else {
                item.id = cursor.getLong(_cursorIndexOfId);
            }
        }
        if (_cursorIndexOfName != -1) {
            item.name = cursor.getString(_cursorIndexOfName);
        }
        if (_cursorIndexOfIcon != -1) {
            item.icon = cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursorIndexOfDescription != -1) {
            item.description = cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursorIndexOfFaceType != -1) {
            item.faceType = cursor.getInt(_cursorIndexOfFaceType);
        }
        if (_cursorIndexOfFaceResourceInfoList != -1) {
            // A NULL cell arrives from getString as null and is handed to the converter unchanged.
            final String propertyValue = cursor.getString(_cursorIndexOfFaceResourceInfoList);
            item.setFaceResourceInfoList(__faceConverter.convertToEntityProperty(propertyValue));
        }
        return item;
    }

    /**
     * Returns an empty list because the one converter used here is created directly as a field
     * rather than listed as a required converter class.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
