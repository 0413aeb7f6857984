/*
 * Declares the Room DAO for LevelItemBean, adding to the inherited BaseDao operations one query
 * that reads at most a single row.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.LevelItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class LevelDao extends BaseDao<LevelItemBean> {

    @Nullable
    @Query("select * from LevelItemBean limit 1")
    public abstract LevelItemBean query();
}
