package com.brarito.guigui.base.roomDb.dao;

import b60.Nullable;

import com.brarito.guigui.common.bean.GlobalItemBean;

import z3.Dao;
import z3.Query;

@Dao
public abstract class GlobalDao extends BaseDao<GlobalItemBean> {
    /**
     * Returns null when the table is empty; any row may come back if several exist.
     */
    @Nullable
    @Query(value = "select * from GlobalItemBean limit 1")
    public abstract GlobalItemBean query();
}
