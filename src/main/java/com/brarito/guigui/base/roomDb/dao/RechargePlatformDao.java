package com.brarito.guigui.base.roomDb.dao;

import b60.NotNull;

import com.brarito.guigui.common.bean.RechargePlatformBeanItem;

import z3.Dao;
import z3.Query;

/**
 * DAO for the payment-platform tag record; only the first stored row is ever read through query().
 */
@Dao
public abstract class RechargePlatformDao extends BaseDao<RechargePlatformBeanItem> {
    /**
     * "limit 1" with no ORDER BY picks whichever row SQLite returns first, so callers should keep
     * at most one row stored.
     */
    @NotNull
    @Query("select * from RechargePlatformBeanItem limit 1")
    public abstract RechargePlatformBeanItem query();
}
