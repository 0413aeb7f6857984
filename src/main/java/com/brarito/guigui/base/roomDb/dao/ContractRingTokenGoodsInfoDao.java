/*
 * Adds one typed query to the BaseDao operations: listing ContractRingTokenGoodsInfoItemBean rows
 * by contract type.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class ContractRingTokenGoodsInfoDao extends BaseDao<ContractRingTokenGoodsInfoItemBean> {
    /**
     * A null contractType compares as NULL in SQL and matches no row, so the list comes back
     * empty.
     */
    @Query("SELECT * FROM ContractRingTokenGoodsInfoItemBean WHERE contractType = :contractType")
    @NonNull
    public abstract List<ContractRingTokenGoodsInfoItemBean> getRingTokenItemList(@Nullable Integer contractType);
}
