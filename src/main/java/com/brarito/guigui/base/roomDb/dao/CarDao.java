/*
 * Declares the car DAO, adding to BaseDao's operations a lookup of the stored car by goods id.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.common.bean.CarItemBean;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * 座驾表操作Dao类
 */
@Dao
public abstract class CarDao extends BaseDao<CarItemBean> {

    /**
     * LIMIT 1 means the list holds at most one car, and is empty when no row matches.
     */
    @NotNull
    @Query("SELECT * FROM CarItemBean WHERE goodsId = :goodsId LIMIT 1")
    public abstract List<CarItemBean> getCarInfoList(int goodsId);
}
