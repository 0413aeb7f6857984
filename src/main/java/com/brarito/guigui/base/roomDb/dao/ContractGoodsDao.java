/*
 * Gives ContractGoodsItemBean the BaseDao operations and adds none of its own.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.ContractGoodsItemBean;

import androidx.room.Dao;

@Dao
public abstract class ContractGoodsDao extends BaseDao<ContractGoodsItemBean> {

}
