/*
 * Room data access object for RoomRollUpdateItem; all operations come from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.RoomRollUpdateItem;

import androidx.room.Dao;

@Dao
public abstract class RoomRollUpdateDao extends BaseDao<RoomRollUpdateItem> {
}
