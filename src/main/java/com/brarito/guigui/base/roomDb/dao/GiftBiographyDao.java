/*
 * Room DAO for GiftBiographyItem rows, adding a lookup by goodsId to BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarito.guigui.common.bean.GiftBiographyItem;

import java.util.List;

@Dao
public abstract class GiftBiographyDao extends BaseDao<GiftBiographyItem> {

    /**
     * Selects every row whose goodsId column equals the argument.
     */
    @NotNull
    @Query("select * from GiftBiographyItem where goodsId = :goodsId")
    public abstract List<GiftBiographyItem> query(int goodsId);

}
