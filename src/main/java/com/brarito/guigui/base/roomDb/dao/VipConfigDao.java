/*
 * Room DAO for VipConifgItemBean rows, with only the operations inherited from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.VipConifgItemBean;

@Dao
public abstract class VipConfigDao extends BaseDao<VipConifgItemBean> {
}
