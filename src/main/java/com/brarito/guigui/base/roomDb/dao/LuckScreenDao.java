/*
 * Room DAO for LuckScreenItemBean rows that adds a single-row read to the BaseDao operations; the
 * read returns null when the table is empty.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.LuckScreenItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class LuckScreenDao extends BaseDao<LuckScreenItemBean> {

    @Nullable
    @Query("select * from LuckScreenItemBean limit 1")
    public abstract LuckScreenItemBean query();

}
