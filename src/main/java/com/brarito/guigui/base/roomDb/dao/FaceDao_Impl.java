/*
 * Implements FaceDao over a RoomDatabase for the FacetemBean table, storing id, name, icon,
 * description and faceType as plain columns and the face resource info list as one string column.
 * A single FaceConverter turns that list into text when the insert adapter binds it and back into
 * a list when a cursor row is mapped. insert, insertAll and delete each run in their own
 * transaction through adapters built in the constructor, while count, doFindAll and doDeleteAll
 * run a caller-supplied query and read its cursor.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarito.guigui.common.bean.FacetemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FaceDao_Impl extends FaceDao {

    private final RoomDatabase __db;

    /**
     * Used in both directions, so text written by convertToDatabaseValue must be readable by
     * convertToEntityProperty for stored lists to read back.
     */
    private final FacetemBean.FaceConverter __faceConverter = new FacetemBean.FaceConverter();

    private final EntityInsertionAdapter<FacetemBean> __insertionAdapterOfFacetemBean;

    private final EntityDeletionOrUpdateAdapter<FacetemBean> __deletionAdapterOfFacetemBean;

    public FaceDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfFacetemBean = new EntityInsertionAdapter<FacetemBean>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // id is bound as given, without nullif; a null id binds NULL, and OR REPLACE
                // overwrites an existing row that conflicts instead of failing.
                return "INSERT OR REPLACE INTO `FacetemBean` (`id`,`name`,`icon`,`description`,`faceType`,`faceResourceInfoList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FacetemBean entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // Positions 2 to 6 follow the column list: name, icon, description, faceType, then
                // the converted list.
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.icon);
                statement.bindString(4, entity.description);
                statement.bindLong(5, entity.faceType);
                // The list is read through its getter and turned into text before binding, so the
                // column holds the converter's text form rather than the list.
                statement.bindString(6, __faceConverter.convertToDatabaseValue(entity.getFaceResourceInfoList()));
            }
        };
        this.__deletionAdapterOfFacetemBean = new EntityDeletionOrUpdateAdapter<FacetemBean>(db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `FacetemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FacetemBean entity) {
                // A null id binds NULL, and since id = NULL is never true in SQL, deleting such an
                // entity removes nothing and returns 0.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
            }
        };
    }

    @Override
    public long insert(final FacetemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the written row.
            final long _result = this.__insertionAdapterOfFacetemBean.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends FacetemBean> dataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All elements share one transaction, so one failure undoes the whole batch; ids come
            // back in list order.
            final List<Long> _result = this.__insertionAdapterOfFacetemBean.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(final FacetemBean data) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // Adds the count of rows deleted for this entity's id, 0 when none matches.
            _total += this.__deletionAdapterOfFacetemBean.handle(data);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The caller's statement runs as a read; the result is column 0 of the first row, or 0 if
        // no row comes back.
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final int _result;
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
    public int count(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // Column 0 of the first row is returned, so the query must put its count first.
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final int _result;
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
    public List<FacetemBean> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final List<FacetemBean> _result = new ArrayList<FacetemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FacetemBean _item;
                // Each row is mapped by the converter below, which skips any column the query left
                // out.
                _item = __entityCursorConverter_comByetGuiguiCommonBeanFacetemBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    private FacetemBean __entityCursorConverter_comByetGuiguiCommonBeanFacetemBean(
            @NonNull final Cursor cursor) {
        // Each index is -1 when the query did not select that column, and the matching field then
        // keeps the value the constructor gave it.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
        final int _cursorIndexOfFaceType = CursorUtil.getColumnIndex(cursor, "faceType");
        final int _cursorIndexOfFaceResourceInfoList = CursorUtil.getColumnIndex(cursor, "faceResourceInfoList");
        final FacetemBean _entity;
        _entity = new FacetemBean();
        if (_cursorIndexOfId != -1) {
        // The explicit null check keeps id null instead of reading NULL as 0 through getLong.
        if (cursor.isNull(_cursorIndexOfId)) {
         _entity.id = null;
        } else {
         _entity.id = cursor.getLong(_cursorIndexOfId);
        }
        }
        if (_cursorIndexOfName != -1) {
        _entity.name = cursor.getString(_cursorIndexOfName);
        }
        if (_cursorIndexOfIcon != -1) {
        _entity.icon = cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursorIndexOfDescription != -1) {
        _entity.description = cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursorIndexOfFaceType != -1) {
        _entity.faceType = cursor.getInt(_cursorIndexOfFaceType);
        }
        if (_cursorIndexOfFaceResourceInfoList != -1) {
        // The stored text goes through convertToEntityProperty and is set through the setter,
        // mirroring the getter used when binding.
        final String _converterTemp = cursor.getString(_cursorIndexOfFaceResourceInfoList);
        _entity.setFaceResourceInfoList(__faceConverter.convertToEntityProperty(_converterTemp));
        }
        return _entity;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
