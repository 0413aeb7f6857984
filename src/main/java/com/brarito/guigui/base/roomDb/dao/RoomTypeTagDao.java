/*
 * Room data access object for RoomTypeTagItemBean, with every operation inherited from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.RoomTypeTagItemBean;

import androidx.room.Dao;

@Dao
public abstract class RoomTypeTagDao extends BaseDao<RoomTypeTagItemBean> {
}
