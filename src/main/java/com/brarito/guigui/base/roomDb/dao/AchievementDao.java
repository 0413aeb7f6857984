package com.brarito.guigui.base.roomDb.dao;

import b60.l_2;

import com.brarito.guigui.common.bean.AchievementItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class AchievementDao extends BaseDao<AchievementItemBean> {
    @l_2
    @Query("select * from AchievementItemBean limit 1")
    public abstract AchievementItemBean query();
}
