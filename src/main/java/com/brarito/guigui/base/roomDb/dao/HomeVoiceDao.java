/*
 * DAO for HomeVoiceItem rows, adding no members beyond BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.HomeVoiceItem;

import androidx.room.Dao;

@Dao
public abstract class HomeVoiceDao extends BaseDao<HomeVoiceItem> {
}
