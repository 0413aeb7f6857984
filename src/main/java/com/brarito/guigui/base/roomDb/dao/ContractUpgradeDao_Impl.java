/*
 * Stores and reads ContractUpgradeItemBean rows in a Room database, mapping each bean to the
 * columns id, contractType, contractUpgradeConsumeInfoBeanList and toContractType and back. The
 * constructor builds an insert-or-replace adapter and a delete-by-id adapter over one
 * RoomDatabase, and insert, insertAll and delete each run one of them inside their own
 * transaction. The remaining methods run a caller-built SupportSQLiteQuery: count and doDeleteAll
 * return the first cell of the result, and doFindAll maps every row through a private cursor
 * converter. The list column is stored as a string, and one converter field handles both
 * directions so what is written can be read back.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.ContractUpgradeItemBean;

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

public final class ContractUpgradeDao_Impl extends ContractUpgradeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ContractUpgradeItemBean> __insertionAdapterOfContractUpgradeItemBean;

    /**
     * One converter instance serves both the insert binding and the cursor read, turning the
     * consume-info list into a single string column and back again.
     */
    private final ContractUpgradeItemBean.ContractUpgradeInfoBeanConverter __contractUpgradeInfoBeanConverter = new ContractUpgradeItemBean.ContractUpgradeInfoBeanConverter();

    private final EntityDeletionOrUpdateAdapter<ContractUpgradeItemBean> __deletionAdapterOfContractUpgradeItemBean;

    public ContractUpgradeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE removes any row that clashes on a unique key before writing, so
        // inserting two beans with the same id leaves one row holding the later values.
        this.__insertionAdapterOfContractUpgradeItemBean = new EntityInsertionAdapter<ContractUpgradeItemBean>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ContractUpgradeItemBean` (`id`,`contractType`,`contractUpgradeConsumeInfoBeanList`,`toContractType`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ContractUpgradeItemBean entity) {
                // The id is boxed, so it is checked first; passing a null id straight to bindLong
                // would unbox it and throw a NullPointerException.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                statement.bindLong(2, entity.getContractType());
                // bindString gets the converter's output as is, so the converter must return a
                // non-null string here, since Android's statement throws IllegalArgumentException
                // for a null string.
                statement.bindString(3, __contractUpgradeInfoBeanConverter.convertToDatabaseValue(entity.getContractUpgradeConsumeInfoBeanList()));
                statement.bindLong(4, entity.getToContractType());
            }
        };
        // Deletion matches on id alone; the other fields of the passed bean play no part.
        this.__deletionAdapterOfContractUpgradeItemBean = new EntityDeletionOrUpdateAdapter<ContractUpgradeItemBean>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `ContractUpgradeItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ContractUpgradeItemBean entity) {
                // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so deleting
                // a bean without an id removes no rows and delete returns 0.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
            }
        };
    }

    /**
     * Reads only column 0 of the first row, so a COUNT(*) query yielding one row holding 7 returns
     * 7; further rows and columns are ignored.
     */
    @Override
    public int count(final SupportSQLiteQuery query) {
        // Throws if the thread is inside a suspending (coroutine) Room transaction, where a
        // blocking query like this one is not allowed.
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory and null passes no cancellation
        // signal, so the cursor stays live until it is closed below.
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
     * The number returned is read from the query's result rows, not from a changed-row count, so
     * its meaning depends on what the passed query selects.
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
    public List<ContractUpgradeItemBean> doFindAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // Sizing the list by getCount avoids regrowth; a query with no rows gives an empty
            // list, never null.
            final ArrayList<ContractUpgradeItemBean> result = new ArrayList<ContractUpgradeItemBean>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in
            // result order.
            while (_cursor.moveToNext()) {
                ContractUpgradeItemBean item = __entityCursorConverter_comByetGuiguiCommonBeanContractUpgradeItemBean(_cursor);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed even when a row fails to convert, so an exception leaks no
            // cursor.
            _cursor.close();
        }
    }

    /**
     * All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row written so far.
     */
    @Override
    public List<Long> insertAll(final List<? extends ContractUpgradeItemBean> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned ids follow dataList order, one per bean.
            List<Long> __result = __insertionAdapterOfContractUpgradeItemBean.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ContractUpgradeItemBean data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows the delete changed, so a bean whose id is in no
            // row yields 0.
            int result = __deletionAdapterOfContractUpgradeItemBean.handle(data);
            _total += result;
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final ContractUpgradeItemBean data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row; under the replace rule a clashing row
            // is removed first and the new row takes its place.
            long __result = __insertionAdapterOfContractUpgradeItemBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Column positions are looked up by name on each call, and a column the query did not select
     * gives -1; that field then keeps the new bean's default, so a query selecting only id and
     * contractType yields beans with just those two set.
     */
    private ContractUpgradeItemBean __entityCursorConverter_comByetGuiguiCommonBeanContractUpgradeItemBean(
            @NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfContractType = CursorUtil.getColumnIndex(cursor, "contractType");
        final int _cursorIndexOfContractUpgradeConsumeInfoBeanList = CursorUtil.getColumnIndex(cursor, "contractUpgradeConsumeInfoBeanList");
        final int _cursorIndexOfToContractType = CursorUtil.getColumnIndex(cursor, "toContractType");
        final ContractUpgradeItemBean item = new ContractUpgradeItemBean();
        if (_cursorIndexOfId != -1) {
            // getLong would report 0 for a NULL cell, so this check keeps a missing id as null
            // rather than 0.
            if (cursor.isNull(_cursorIndexOfId)) {
                item.id = null;
            } else {
                item.id = cursor.getLong(_cursorIndexOfId);
            }
        }
        if (_cursorIndexOfContractType != -1) {
            item.setContractType(cursor.getInt(_cursorIndexOfContractType));
        }
        if (_cursorIndexOfContractUpgradeConsumeInfoBeanList != -1) {
            // A NULL cell comes back from getString as null and is handed to the converter as
            // such.
            final String propertyValue = cursor.getString(_cursorIndexOfContractUpgradeConsumeInfoBeanList);
            item.setContractUpgradeConsumeInfoBeanList(__contractUpgradeInfoBeanConverter.convertToEntityProperty(propertyValue));
        }
        if (_cursorIndexOfToContractType != -1) {
            item.setToContractType(cursor.getInt(_cursorIndexOfToContractType));
        }
        return item;
    }

    /**
     * Returns an empty list because the one converter this class uses is created directly as a
     * field rather than listed as a required converter class.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
