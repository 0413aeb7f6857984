/*
 * Room data access object for RechargePlatformBeanItem that adds a single-row read to the
 * inherited BaseDao operations.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.RechargePlatformBeanItem;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class RechargePlatformDao extends BaseDao<RechargePlatformBeanItem> {
    @Nullable
    @Query("select * from RechargePlatformBeanItem limit 1")
    public abstract RechargePlatformBeanItem query();
}
