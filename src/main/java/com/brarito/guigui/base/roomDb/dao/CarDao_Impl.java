/*
 * Implements the car DAO against a RoomDatabase. Writes go through two adapters built in the
 * constructor: an INSERT OR REPLACE of all twelve columns and a DELETE matched on id. Each write
 * runs in its own transaction that rolls back on failure. Reads either map a caller-supplied query
 * with a converter that skips absent columns, or run getCarInfoList's fixed goodsId query, which
 * requires every column. Every field is a plain integer or text column, so no type converters are
 * involved.
 */
package com.brarito.guigui.base.roomDb.dao;

import android.database.Cursor;

import com.brarito.guigui.common.bean.CarItemBean;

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
import androidx.room.RoomSQLiteQuery;

/**
 * 座驾表操作Dao类，实现类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDao_Impl extends CarDao {
    // Every statement and transaction in this class runs on this database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CarItemBean> __insertionAdapterOfCarItemBean;

    private final EntityDeletionOrUpdateAdapter<CarItemBean> __deletionAdapterOfCarItemBean;

    // Creates both adapters once; they hold the SQL and bind logic that insert, insertAll and
    // delete reuse.
    public CarDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCarItemBean = new EntityInsertionAdapter<CarItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged. A bean left at
                // id 0 therefore never replaces a row keyed 0, while e.g. id 12 replaces the row
                // whose id is 12.
                return "INSERT OR REPLACE INTO `CarItemBean` (`id`,`goodsId`,`goodsType`,`goodsName`,`goodsIoc`,`carBannerDynamicEffect`,`carDynamicEffect`,`carPlayOrder`,`carPlayInterval`,`carBannerCopyWriting`,`carBannerCopyWritingNameColor`,`carBannerCopyWritingColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final CarItemBean value) {
                // The int id is bound as given; the 0-to-NULL mapping happens in the SQL, not
                // here.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.goodsId);
                stmt.bindLong(3, value.goodsType);
                // Text fields sit at positions 4 to 7 and 10 to 12, numeric fields at 2, 3, 8 and
                // 9, matching the INSERT's column list.
                stmt.bindString(4, value.goodsName);
                stmt.bindString(5, value.goodsIoc);
                stmt.bindString(6, value.carBannerDynamicEffect);
                stmt.bindString(7, value.carDynamicEffect);
                stmt.bindLong(8, value.carPlayOrder);
                stmt.bindLong(9, value.carPlayInterval);
                stmt.bindString(10, value.carBannerCopyWriting);
                stmt.bindString(11, value.carBannerCopyWritingNameColor);
                stmt.bindString(12, value.carBannerCopyWritingColor);
            }
        };
        this.__deletionAdapterOfCarItemBean = new EntityDeletionOrUpdateAdapter<CarItemBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `CarItemBean` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                             @NonNull final CarItemBean value) {
                // Matching on id alone means any bean with the same id removes the same row; an id
                // not in the table deletes nothing.
                stmt.bindLong(1, value.id);
            }
        };
    }

    // Reads the cursor's current row into a new car, finding each of the twelve columns by name.
    // Any column missing from the result (-1) leaves its field at the constructor's value, so a
    // query may select a subset of columns.
    private CarItemBean __entityCursorConverter_comByetGuiguiCommonBeanCarItemBean(
            @NonNull final Cursor cursor) {
        final int _indexId = CursorUtil.getColumnIndex(cursor, "id");
        final int _indexGoodsId = CursorUtil.getColumnIndex(cursor, "goodsId");
        final int _indexGoodsType = CursorUtil.getColumnIndex(cursor, "goodsType");
        final int _indexGoodsName = CursorUtil.getColumnIndex(cursor, "goodsName");
        final int _indexGoodsIoc = CursorUtil.getColumnIndex(cursor, "goodsIoc");
        final int _indexCarBannerDynamicEffect = CursorUtil.getColumnIndex(cursor, "carBannerDynamicEffect");
        final int _indexCarDynamicEffect = CursorUtil.getColumnIndex(cursor, "carDynamicEffect");
        final int _indexCarPlayOrder = CursorUtil.getColumnIndex(cursor, "carPlayOrder");
        final int _indexCarPlayInterval = CursorUtil.getColumnIndex(cursor, "carPlayInterval");
        final int _indexCarBannerCopyWriting = CursorUtil.getColumnIndex(cursor, "carBannerCopyWriting");
        final int _indexCarBannerCopyWritingNameColor = CursorUtil.getColumnIndex(cursor, "carBannerCopyWritingNameColor");
        final int _indexCarBannerCopyWritingColor = CursorUtil.getColumnIndex(cursor, "carBannerCopyWritingColor");
        final CarItemBean _entity = new CarItemBean();
        if (_indexId != -1) {
            _entity.id = cursor.getInt(_indexId);
        }
        if (_indexGoodsId != -1) {
            _entity.goodsId = cursor.getInt(_indexGoodsId);
        }
        if (_indexGoodsType != -1) {
            _entity.goodsType = cursor.getInt(_indexGoodsType);
        }
        if (_indexGoodsName != -1) {
            _entity.goodsName = cursor.getString(_indexGoodsName);
        }
        if (_indexGoodsIoc != -1) {
            _entity.goodsIoc = cursor.getString(_indexGoodsIoc);
        }
        if (_indexCarBannerDynamicEffect != -1) {
            _entity.carBannerDynamicEffect = cursor.getString(_indexCarBannerDynamicEffect);
        }
        if (_indexCarDynamicEffect != -1) {
            _entity.carDynamicEffect = cursor.getString(_indexCarDynamicEffect);
        }
        if (_indexCarPlayOrder != -1) {
            _entity.carPlayOrder = cursor.getInt(_indexCarPlayOrder);
        }
        if (_indexCarPlayInterval != -1) {
            _entity.carPlayInterval = cursor.getInt(_indexCarPlayInterval);
        }
        if (_indexCarBannerCopyWriting != -1) {
            _entity.carBannerCopyWriting = cursor.getString(_indexCarBannerCopyWriting);
        }
        if (_indexCarBannerCopyWritingNameColor != -1) {
            _entity.carBannerCopyWritingNameColor = cursor.getString(_indexCarBannerCopyWritingNameColor);
        }
        if (_indexCarBannerCopyWritingColor != -1) {
            _entity.carBannerCopyWritingColor = cursor.getString(_indexCarBannerCopyWritingColor);
        }
        return _entity;
    }

    // Inserts the whole batch in one transaction. If any row throws, setTransactionSuccessful is
    // never reached and endTransaction rolls everything back. Returns one rowid per bean, in input
    // order.
    @Override
    public List<Long> insertAll(final List<? extends CarItemBean> target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfCarItemBean.insertAndReturnIdsList(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Single-row form of insertAll in its own transaction; returns the SQLite rowid of the new
    // row.
    @Override
    public long insert(final CarItemBean target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfCarItemBean.insertAndReturnId(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows deleted, which is 0 when no row has the bean's id.
    @Override
    public int delete(final CarItemBean target) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _result = __deletionAdapterOfCarItemBean.handle(target);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the int in the first column of the first row of the caller's query, or 0 if there is
    // none. It runs outside any transaction and closes the cursor in finally.
    @Override
    public int doDeleteAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // For example, SELECT COUNT(*) FROM CarItemBean over 5 rows yields one row holding 5; a query
    // returning no rows gives 0.
    @Override
    public int count(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Maps each row of the caller's query, so the query may select all or some columns; an empty
    // result gives an empty list.
    @Override
    public List<CarItemBean> doFindAll(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            // Preset to the row count so the list does not resize while it fills.
            final List<CarItemBean> _result = new ArrayList<CarItemBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comByetGuiguiCommonBeanCarItemBean(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Binds goodsId as the only argument and, because of LIMIT 1, returns a list of zero or one
    // car. Column lookups use getColumnIndexOrThrow, so a result missing any of the twelve columns
    // throws before any row is read.
    @Override
    public List<CarItemBean> getCarInfoList(final int goodsId) {
        final String _sql = "SELECT * FROM CarItemBean WHERE goodsId = ? LIMIT 1";
        // Pooled query with one bind slot; the finally block releases it after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes start at 1, matching the single ? in the SQL.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, goodsId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
            final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
            final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
            final int _cursorIndexOfGoodsIoc = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsIoc");
            final int _cursorIndexOfCarBannerDynamicEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "carBannerDynamicEffect");
            final int _cursorIndexOfCarDynamicEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "carDynamicEffect");
            final int _cursorIndexOfCarPlayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "carPlayOrder");
            final int _cursorIndexOfCarPlayInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "carPlayInterval");
            final int _cursorIndexOfCarBannerCopyWriting = CursorUtil.getColumnIndexOrThrow(_cursor, "carBannerCopyWriting");
            final int _cursorIndexOfCarBannerCopyWritingNameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carBannerCopyWritingNameColor");
            final int _cursorIndexOfCarBannerCopyWritingColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carBannerCopyWritingColor");
            final List<CarItemBean> _result = new ArrayList<CarItemBean>(_cursor.getCount());
            // Each field is read straight from the resolved indexes with no -1 checks, since a
            // missing column would already have thrown above.
            while (_cursor.moveToNext()) {
                final CarItemBean _item;
                _item = new CarItemBean();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.goodsId = _cursor.getInt(_cursorIndexOfGoodsId);
                _item.goodsType = _cursor.getInt(_cursorIndexOfGoodsType);
                _item.goodsName = _cursor.getString(_cursorIndexOfGoodsName);
                _item.goodsIoc = _cursor.getString(_cursorIndexOfGoodsIoc);
                _item.carBannerDynamicEffect = _cursor.getString(_cursorIndexOfCarBannerDynamicEffect);
                _item.carDynamicEffect = _cursor.getString(_cursorIndexOfCarDynamicEffect);
                _item.carPlayOrder = _cursor.getInt(_cursorIndexOfCarPlayOrder);
                _item.carPlayInterval = _cursor.getInt(_cursorIndexOfCarPlayInterval);
                _item.carBannerCopyWriting = _cursor.getString(_cursorIndexOfCarBannerCopyWriting);
                _item.carBannerCopyWritingNameColor = _cursor.getString(_cursorIndexOfCarBannerCopyWritingNameColor);
                _item.carBannerCopyWritingColor = _cursor.getString(_cursorIndexOfCarBannerCopyWritingColor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to Room's pool; it must not be used afterward.
            _statement.release();
        }
    }

    // Empty because this DAO needs no type converters from the database.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
