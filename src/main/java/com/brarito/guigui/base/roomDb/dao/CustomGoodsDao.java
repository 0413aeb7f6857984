/*
 * Room DAO for CustomGoodsItemBean rows, adding nothing beyond BaseDao's operations.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.CustomGoodsItemBean;

import androidx.room.Dao;

@Dao
public abstract class CustomGoodsDao extends BaseDao<CustomGoodsItemBean> {
}
