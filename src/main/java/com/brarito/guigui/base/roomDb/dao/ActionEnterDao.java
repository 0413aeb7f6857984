package com.brarito.guigui.base.roomDb.dao;

import b60.l_2;

import com.brarito.guigui.common.bean.ActivityItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class ActionEnterDao extends BaseDao<ActivityItemBean> {
    @l_2
    @Query("select * from ActivityItemBean limit 1")
    public abstract ActivityItemBean query();
}
