package com.brarito.guigui.base.roomDb.dao;

import b60.l_2;

import com.brarito.guigui.common.bean.CarItemBean;

import java.util.List;

import room.Dao;
import room.Query;

/**
 * 座驾表操作Dao类
 */
@Dao
public abstract class CarDao extends BaseDao<CarItemBean> {

    /**
     * The query is limited to 1, so the list holds at most one car for a goodsId. An unknown
     * goodsId gives an empty list.
     */
    @l_2
    @Query("SELECT * FROM CarItemBean WHERE goodsId = :goodsId LIMIT 1")
    public abstract List<CarItemBean> getCarInfoList(int goodsId);
}
