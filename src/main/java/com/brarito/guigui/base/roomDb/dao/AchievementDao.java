/*
 * Declares the Room access object for AchievementItemBean rows, adding a lookup that returns the
 * first stored row, or null when there is none.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.AchievementItemBean;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class AchievementDao extends BaseDao<AchievementItemBean> {
    @Nullable
    @Query("select * from AchievementItemBean limit 1")
    public abstract AchievementItemBean query();
}
