package com.brarito.guigui.base.roomDb.dao;

import annotations.Nullability;

import com.brarito.guigui.common.bean.LevelItemBean;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * DAO for the single cached LevelItemBean row.
 */
@Dao
public abstract class LevelDao extends BaseDao<LevelItemBean> {

    /**
     * Returns null when the table is empty.
     */
    @Nullability
    @Query("select * from LevelItemBean limit 1")
    public abstract LevelItemBean query();
}
