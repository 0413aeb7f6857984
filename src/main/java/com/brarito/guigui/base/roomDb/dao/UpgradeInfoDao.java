package com.brarito.guigui.base.roomDb.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.brarito.guigui.common.bean.UpgradeInfoItem;

/**
 * DAO for the single cached upgrade record.
 */
@Dao
public abstract class UpgradeInfoDao extends BaseDao<UpgradeInfoItem> {

    /**
     * Reads at most one row and returns null when the table is empty.
     */
    @Nullable
    @Query("select * from UpgradeInfoItem limit 1")
    public abstract UpgradeInfoItem query();

}
