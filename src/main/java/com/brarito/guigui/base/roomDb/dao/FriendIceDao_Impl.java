/*
 * Implements FriendIceDao over a RoomDatabase for the FriendIceItemBean table, whose seven columns
 * map one to one onto the bean's fields with no type converter. The text id is what the delete
 * adapter matches on and is bound first by the insert-or-replace adapter, both built in the
 * constructor. insert, insertAll and delete run those adapters in their own transaction; count,
 * doFindAll and doDeleteAll run a caller-supplied query and read the cursor, mapping rows with a
 * converter that tolerates missing columns.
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

import com.brarito.guigui.common.bean.FriendIceItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FriendIceDao_Impl extends FriendIceDao {

    /**
     * Every database method goes through this instance; writes open a transaction and end it in
     * finally, so an exception before setTransactionSuccessful rolls them back.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FriendIceItemBean> __insertionAdapterOfFriendIceItemBean;

    private final EntityDeletionOrUpdateAdapter<FriendIceItemBean> __deletionAdapterOfFriendIceItemBean;

    public FriendIceDao_Impl(@NonNull final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfFriendIceItemBean = new EntityInsertionAdapter<FriendIceItemBean>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row that conflicts with an existing one on a uniqueness
                // constraint replaces it rather than failing the insert.
                return "INSERT OR REPLACE INTO `FriendIceItemBean` (`id`,`pic`,`type`,`time`,`state`,`title`,`showType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FriendIceItemBean entity) {
                // Positions follow the column list; id, pic and title are bound as text, and type,
                // time, state and showType as integers.
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.pic);
                statement.bindLong(3, entity.type);
                statement.bindLong(4, entity.time);
                statement.bindLong(5, entity.state);
                statement.bindString(6, entity.title);
                statement.bindLong(7, entity.showType);
            }
        };
        this.__deletionAdapterOfFriendIceItemBean = new EntityDeletionOrUpdateAdapter<FriendIceItemBean>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows are matched only by the text id, the same value bound first on insert.
                return "DELETE FROM `FriendIceItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FriendIceItemBean entity) {
                statement.bindString(1, entity.id);
            }
        };
    }

    @Override
    public long insert(final FriendIceItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row, not the bean's text id.
            final long _result = this.__insertionAdapterOfFriendIceItemBean.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends FriendIceItemBean> dataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so one failure undoes it all; the returned
            // rowids follow list order.
            final List<Long> _result = this.__insertionAdapterOfFriendIceItemBean.insertAndReturnIdsList(dataList);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(final FriendIceItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle reports the rows deleted for this id, 0 when none matches.
            _total += this.__deletionAdapterOfFriendIceItemBean.handle(data);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // Runs the caller's statement as a read and returns column 0 of the first row, or 0 when
        // there is none.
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
        // Same first-row, first-column read as doDeleteAll, so the count must be the first
        // selected column.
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
    public List<FriendIceItemBean> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Sized from getCount so the list does not grow while rows are added.
            final List<FriendIceItemBean> _result = new ArrayList<FriendIceItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FriendIceItemBean _item;
                _item = __entityCursorConverter_comByetGuiguiCommonBeanFriendIceItemBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    private FriendIceItemBean __entityCursorConverter_comByetGuiguiCommonBeanFriendIceItemBean(
            @NonNull final Cursor cursor) {
        // Indexes are -1 for columns the query did not select; those fields keep the value the
        // constructor gave them.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfPic = CursorUtil.getColumnIndex(cursor, "pic");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
        final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfShowType = CursorUtil.getColumnIndex(cursor, "showType");
        final FriendIceItemBean _entity;
        _entity = new FriendIceItemBean();
        if (_cursorIndexOfId != -1) {
        _entity.id = cursor.getString(_cursorIndexOfId);
        }
        if (_cursorIndexOfPic != -1) {
        _entity.pic = cursor.getString(_cursorIndexOfPic);
        }
        if (_cursorIndexOfType != -1) {
        _entity.type = cursor.getInt(_cursorIndexOfType);
        }
        if (_cursorIndexOfTime != -1) {
        // time is read with getLong, matching the bindLong used on insert, so values beyond the
        // int range survive.
        _entity.time = cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursorIndexOfState != -1) {
        _entity.state = cursor.getInt(_cursorIndexOfState);
        }
        if (_cursorIndexOfTitle != -1) {
        _entity.title = cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursorIndexOfShowType != -1) {
        _entity.showType = cursor.getInt(_cursorIndexOfShowType);
        }
        return _entity;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty: every column here is bound and read directly, without a converter.
        return Collections.emptyList();
    }
}
