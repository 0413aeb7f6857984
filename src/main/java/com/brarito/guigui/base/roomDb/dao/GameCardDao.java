/*
 * Room DAO for GameCardItemBean rows, with no members beyond BaseDao's.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.GameCardItemBean;

@Dao
public abstract  class GameCardDao extends BaseDao<GameCardItemBean> {



}
