/*
 * Declares the Room access object for BackgroundItemBean rows, adding a single-row query that
 * returns null when the table holds nothing.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.BackgroundItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class BackgroundDao extends BaseDao<BackgroundItemBean> {
    @Nullable
    @Query("select * from BackgroundItemBean limit 1")
    public abstract BackgroundItemBean query();
}
