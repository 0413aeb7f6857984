/*
 * DAO for LabelItemBean rows, adding no members beyond BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.LabelItemBean;

import androidx.room.Dao;

@Dao
public abstract class LabelDao extends BaseDao<LabelItemBean> {
}
