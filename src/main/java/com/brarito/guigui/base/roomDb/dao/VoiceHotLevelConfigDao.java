/*
 * Room DAO for VoiceHotLevelConfigItemBean rows. It adds a lookup by level that returns the first
 * matching row, or null when none matches.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;

import org.jetbrains.annotations.Nullable;

@Dao
public abstract class VoiceHotLevelConfigDao extends BaseDao<VoiceHotLevelConfigItemBean> {
    @Nullable
    @Query("SELECT * FROM VoiceHotLevelConfigItemBean WHERE level = :level LIMIT 1")
    public abstract VoiceHotLevelConfigItemBean getConfigByLevel(int level);
}
