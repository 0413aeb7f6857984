/*
 * Room DAO for RechargeListItemBean, declaring nothing beyond BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.RechargeListItemBean;

import androidx.room.Dao;

@Dao
public abstract class RechargeDao extends BaseDao<RechargeListItemBean> {
}
