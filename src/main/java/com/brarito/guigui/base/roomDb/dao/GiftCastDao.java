/*
 * Declares the Room DAO for GiftCastItemBean and adds a query that returns at most one row, or
 * null when the table is empty.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GiftCastItemBean;

@Dao
public abstract class GiftCastDao extends BaseDao<GiftCastItemBean> {
    
    @Query("select * from GiftCastItemBean limit 1")
    @Nullable
    public abstract GiftCastItemBean query();
}
