package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.CollectionGoodsItemBean;

import androidx.room.Dao;

/**
 * CollectionGoodsItemBean表操作Dao类
 */
@Dao
public abstract class CollectionGoodsDao extends BaseDao<CollectionGoodsItemBean> {
}
