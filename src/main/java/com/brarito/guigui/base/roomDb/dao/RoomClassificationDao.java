/*
 * Room data access object for RoomClassificationItemBean, adding nothing to BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.RoomClassificationItemBean;

import androidx.room.Dao;

@Dao
public abstract class RoomClassificationDao extends BaseDao<RoomClassificationItemBean> {}
