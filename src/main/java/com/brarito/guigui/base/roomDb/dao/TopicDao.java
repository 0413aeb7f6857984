package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.TopicItemBean;

/**
 * Room DAO for the cached topic groups; all operations come from BaseDao.
 */
@Dao
public abstract class TopicDao extends BaseDao<TopicItemBean> {
}
