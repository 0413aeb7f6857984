/*
 * Stores and reads PolicyItemBean rows in a Room database. The constructor builds three statement
 * adapters: insert-or-replace, delete by id, and update by id. Each adapter binds the bean's
 * fields to positional parameters, and each write method runs one adapter inside its own
 * transaction on the shared database handle. Read methods run a caller-supplied query, and
 * doFindAll turns each cursor row into a bean through the private cursor converter. Every method
 * first checks it is not inside a suspending transaction, and every cursor is closed in a finally
 * block.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.PolicyItemBean;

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

public final class PolicyDao_Impl extends PolicyDao {
    /**
     * Shared database handle: the three adapters are built against it, and every method opens its
     * cursors and transactions on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<PolicyItemBean> __deletionAdapterOfPolicyItemBean;
    private final EntityInsertionAdapter<PolicyItemBean> __insertionAdapterOfPolicyItemBean;
    private final EntityDeletionOrUpdateAdapter<PolicyItemBean> __updateAdapterOfPolicyItemBean;

    public PolicyDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a bean whose id matches an existing row replaces that row
        // instead of failing.
        this.__insertionAdapterOfPolicyItemBean = new EntityInsertionAdapter<PolicyItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PolicyItemBean` (`id`,`title`,`contents`,`show`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PolicyItemBean entity) {
                // Parameter 1 is the boxed Long id, which may be null, so null is bound as SQL
                // NULL instead of being unboxed.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                statement.bindString(2, entity.title);
                statement.bindString(3, entity.contents);
                // The boolean show is stored as an integer, 1 for true and 0 for false; the cursor
                // converter reads any nonzero value back as true.
                statement.bindLong(4, entity.show ? 1L : 0L);
                statement.bindLong(5, entity.createTime);
                statement.bindLong(6, entity.updateTime);
            }
        };
        // Deletes by id only; the bean's other fields are not bound and play no part.
        this.__deletionAdapterOfPolicyItemBean = new EntityDeletionOrUpdateAdapter<PolicyItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `PolicyItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PolicyItemBean entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
            }
        };
        // UPDATE OR ABORT rewrites every column of the row whose id equals the bean's id, and a
        // constraint violation aborts the statement.
        this.__updateAdapterOfPolicyItemBean = new EntityDeletionOrUpdateAdapter<PolicyItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `PolicyItemBean` SET `id` = ?,`title` = ?,`contents` = ?,`show` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PolicyItemBean entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                statement.bindString(2, entity.title);
                statement.bindString(3, entity.contents);
                statement.bindLong(4, entity.show ? 1L : 0L);
                statement.bindLong(5, entity.createTime);
                statement.bindLong(6, entity.updateTime);
                // Parameter 7 feeds the WHERE clause with the same id as parameter 1; with a null
                // id, `id = NULL` matches no row under SQL comparison rules, so nothing is
                // updated.
                if (entity.id == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.id);
                }
            }
        };
    }

    /**
     * Builds one bean from the cursor's current row, looking columns up by name so queries that
     * select only some columns still map. A column absent from the result (index -1) leaves that
     * field as the no-argument constructor set it.
     */
    private PolicyItemBean __entityCursorConverter_comByetGuiguiCommonBeanPolicyItemBean(@NonNull final Cursor cursor) {
        int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        int cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        int cursorIndexOfContents = CursorUtil.getColumnIndex(cursor, "contents");
        int cursorIndexOfShow = CursorUtil.getColumnIndex(cursor, "show");
        int cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
        int cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
        PolicyItemBean _entity = new PolicyItemBean();
        if (cursorIndexOfId != -1) {
            // A NULL id is kept as null instead of being read through getLong.
            if (cursor.isNull(cursorIndexOfId)) {
                _entity.id = null;
            } else {
                _entity.id = Long.valueOf(cursor.getLong(cursorIndexOfId));
            }
        }
        if (cursorIndexOfTitle != -1) {
            _entity.title = cursor.getString(cursorIndexOfTitle);
        }
        if (cursorIndexOfContents != -1) {
            _entity.contents = cursor.getString(cursorIndexOfContents);
        }
        if (cursorIndexOfShow != -1) {
            // Example: a stored 1 gives true, 0 gives false, and 2 also gives true.
            _entity.show = cursor.getInt(cursorIndexOfShow) != 0;
        }
        if (cursorIndexOfCreateTime != -1) {
            _entity.createTime = cursor.getLong(cursorIndexOfCreateTime);
        }
        if (cursorIndexOfUpdateTime != -1) {
            _entity.updateTime = cursor.getLong(cursorIndexOfUpdateTime);
        }
        return _entity;
    }

    /**
     * Reports no type-converter classes for this data-access type.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs the caller's query and returns the integer in the first column of the first row, or 0
     * when there are no rows; for example, SELECT COUNT(*) over 5 rows returns 5.
     */
    @Override
    public int count(final SupportSQLiteQuery query) {
        // Fails fast when invoked from within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // false asks for the cursor not to be copied into memory, and null passes no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same shape as count: executes the query through a cursor and returns the first column of the
     * first row, or 0 for an empty result.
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
     * Maps every row of the caller's query to a bean in cursor order; an empty result gives an
     * empty list.
     */
    @Override
    public List<PolicyItemBean> doFindAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Presized to the row count so adding items never regrows the list.
            List<PolicyItemBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                PolicyItemBean _item = __entityCursorConverter_comByetGuiguiCommonBeanPolicyItemBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Inserts the whole list in one transaction, so an exception on any item rolls back the items
     * written before it. Row ids come back in list order.
     */
    @Override
    public List<Long> insertAll(final List<? extends PolicyItemBean> dataList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfPolicyItemBean.insertAndReturnIdsList(dataList);
            // Marking success before endTransaction is what commits; if an exception skips this
            // line, endTransaction in the finally block rolls back.
            this.__db.setTransactionSuccessful();
            return _result;
        }  finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates the single row matched by the bean's id, inside its own transaction.
     */
    @Override
    public void updatePolicy(final PolicyItemBean item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPolicyItemBean.handle(item);
            this.__db.setTransactionSuccessful();
        }  finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns how many rows the delete by id removed, 0 when no row has that id.
     */
    @Override
    public int delete(final PolicyItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _total = this.__deletionAdapterOfPolicyItemBean.handle(data) + 0;
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces one row and returns its row id.
     */
    @Override
    public long insert(final PolicyItemBean data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfPolicyItemBean.insertAndReturnId(data);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
