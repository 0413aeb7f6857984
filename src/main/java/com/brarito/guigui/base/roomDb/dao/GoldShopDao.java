/*
 * Looks up the first GoldShopItem row whose goodsId equals the argument; Room returns null when no
 * row matches.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GoldShopItem;

@Dao
public abstract class GoldShopDao extends BaseDao<GoldShopItem> {
    /**
     * 查找数据
     */
    @Nullable
    @Query("select * from GoldShopItem where goodsId = :goodsId limit 1")
    public abstract GoldShopItem query(int goodsId);

}
