/*
 * Declares the Room access object for ActivityItemBean rows, with a query that yields the first
 * row or null for an empty table.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.ActivityItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class ActionEnterDao extends BaseDao<ActivityItemBean> {
    @Nullable
    @Query("select * from ActivityItemBean limit 1")
    public abstract ActivityItemBean query();
}
