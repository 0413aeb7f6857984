/*
 * Room DAO whose one query returns the first GlobalItemBean row, or null when the table is empty.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GlobalItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class GlobalDao extends BaseDao<GlobalItemBean> {
    @Nullable
    @Query(value = "select * from GlobalItemBean limit 1")
    public abstract GlobalItemBean query();
}
