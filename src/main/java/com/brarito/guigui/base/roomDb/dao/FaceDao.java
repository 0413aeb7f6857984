/*
 * Room DAO for FacetemBean, declaring no queries beyond those of BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.FacetemBean;

@Dao
public abstract class FaceDao extends BaseDao<FacetemBean> {
}
