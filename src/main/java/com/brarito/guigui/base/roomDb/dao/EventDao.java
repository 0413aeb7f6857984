/*
 * Declares queries that move EventEntity rows through a state field: rows in state 0 are read,
 * marked state 1 by id, then the state-1 ids are fetched and those rows deleted.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.event.EventEntity;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class EventDao extends BaseDao<EventEntity> {

    /**
     * LIMIT without ORDER BY leaves it to SQLite which rows come back, so two calls need not
     * return rows in insert order.
     */
    @Query("select * from EventEntity where state == 0 limit :limit")
    @NotNull
    public abstract List<EventEntity> queryState(int limit);

    @Query("select _id from EventEntity where state==1 limit:limit")
    @NotNull
    public abstract List<Long> queryUpdatedIds(int limit);

    /**
     * Returns the number of rows changed; ids not in the table are skipped.
     */
    @Query("UPDATE EventEntity SET state = 1 WHERE _id IN (:ids)")
    public abstract int update(@NotNull List<Long> ids);

    @Query("DELETE FROM EventEntity WHERE _id IN (:ids)")
    public abstract void deleteByIds(@NotNull List<Long> ids);
}
