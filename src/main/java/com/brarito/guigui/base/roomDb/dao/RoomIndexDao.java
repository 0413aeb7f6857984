/*
 * Room data access object for RoomIndexItemBean, adding nothing to BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.RoomIndexItemBean;

import androidx.room.Dao;

@Dao
public abstract class RoomIndexDao extends BaseDao<RoomIndexItemBean> {}
