/*
 * Declares the Room DAO for GiftWallItemBean and adds a query that returns at most one row, or
 * null when the table is empty.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GiftWallItemBean;

@Dao
public abstract class GiftWallDao extends BaseDao<GiftWallItemBean> {
    @Nullable
    @Query("select * from GiftWallItemBean limit 1")
    public abstract GiftWallItemBean query();
}
