package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.HomeVoiceItem;

import z3.Dao;

/**
 * Room DAO for HomeVoiceItem; all operations come from BaseDao.
 */
@Dao
public abstract class HomeVoiceDao extends BaseDao<HomeVoiceItem> {
}
