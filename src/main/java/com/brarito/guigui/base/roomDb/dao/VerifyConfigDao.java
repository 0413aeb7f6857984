/*
 * Room DAO for VerifyConfigItemBean rows, with only the operations inherited from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;

@Dao
public abstract class VerifyConfigDao extends BaseDao<VerifyConfigItemBean> {
}
