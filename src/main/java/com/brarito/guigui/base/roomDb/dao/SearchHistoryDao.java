/*
 * Room DAO for saved search entries; besides the BaseDao operations it adds a delete of every row
 * whose name matches.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.common.bean.LocalSearchBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class SearchHistoryDao extends BaseDao<LocalSearchBean> {

    @Query("DELETE FROM LocalSearchBean where name = :name")
    public abstract void deleteByName(@NotNull String name);

}
