package com.brarito.guigui.base.roomDb.dao;

import b60.l_2;

import com.brarito.guigui.common.bean.BackgroundItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class BackgroundDao extends BaseDao<BackgroundItemBean> {
    @l_2
    @Query("select * from BackgroundItemBean limit 1")
    public abstract BackgroundItemBean query();
}
