/*
 * Room DAO for GoodsItemBean that adds goodsId lookups to the generic operations inherited from
 * BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class GoodsDao extends BaseDao<GoodsItemBean> {
    @Nullable
    @Query("SELECT * FROM GoodsItemBean WHERE goodsId IN (:goodsIds)")
    public abstract List<GoodsItemBean> getGoodsList(@NotNull List<Integer> goodsIds);

    @Nullable
    @Query("select * from GoodsItemBean where goodsId = :goodsId limit 1")
    public abstract GoodsItemBean query(int goodsId);

    /**
     * Matches on both goodsId and goodsType, so items that share a goodsId but differ in type can
     * be told apart; no match gives null.
     */
    @Nullable
    @Query("select * from GoodsItemBean where goodsId = :goodsId and goodsType = :goodsType limit 1")
    public abstract GoodsItemBean query(int goodsId,int goodsType);
}
