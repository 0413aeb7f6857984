package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Common operations of the Room DAOs. The table is the entity's own (simple class) name, as Room
 * names an entity's table, and the entity is taken from the DAO's type argument.
 */
public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(T data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertAll(List<? extends T> list);

    @Delete
    public abstract int delete(T data);

    @RawQuery
    public abstract int doDeleteAll(SupportSQLiteQuery query);

    @RawQuery
    public abstract int count(SupportSQLiteQuery query);

    @RawQuery
    public abstract List<T> doFindAll(SupportSQLiteQuery query);

    /**
     * Deletes every row of the table.
     */
    @Transaction
    public int deleteAll() {
        int deleted = 0;
        for (T row : queryAll()) {
            deleted += delete(row);
        }
        return deleted;
    }

    /**
     * Number of rows in the table.
     */
    public int count() {
        return count(new SimpleSQLiteQuery("SELECT COUNT(*) FROM `" + getTableName() + "`"));
    }

    /**
     * Every row of the table.
     */
    public List<T> queryAll() {
        return doFindAll(new SimpleSQLiteQuery("SELECT * FROM `" + getTableName() + "`"));
    }

    private String getTableName() {
        Class<?> cls = getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseDao.class) {
                return ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).getSimpleName();
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " gives BaseDao no entity type");
    }
}
