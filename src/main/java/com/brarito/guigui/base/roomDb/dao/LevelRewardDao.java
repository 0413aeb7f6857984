/*
 * Room DAO for LevelRewardItemBean that adds nothing beyond BaseDao's inherited operations.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.LevelRewardItemBean;

import androidx.room.Dao;

@Dao
public abstract class LevelRewardDao extends BaseDao<LevelRewardItemBean> {

}
