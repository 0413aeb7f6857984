/*
 * DAO for HostUrlData rows, adding no members beyond BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.base.db.bean.HostUrlData;

import androidx.room.Dao;

@Dao
public abstract class HostUrlDao extends BaseDao<HostUrlData> {
}
