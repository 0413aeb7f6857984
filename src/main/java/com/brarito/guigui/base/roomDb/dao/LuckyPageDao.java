package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.LuckyPageItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class LuckyPageDao extends BaseDao<LuckyPageItemBean> {


    /**
     * The table holds at most one page config in practice; the generated
     * body yields null on an empty table.
     */
    @Query(value = "select * from LuckyPageItemBean limit 1")
    @Nullable
    public abstract LuckyPageItemBean query();
}
