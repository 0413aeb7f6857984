/*
 * Room DAO for GoodsItemBean's showcase type, exposing only the operations BaseDao declares.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.GoodsShowItemBean;

@Dao
public abstract class GoodsShowDao extends BaseDao<GoodsShowItemBean> {
}
