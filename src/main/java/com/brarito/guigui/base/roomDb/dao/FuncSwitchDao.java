/*
 * Room DAO for FuncSwitchItemBean rows, with no members beyond BaseDao's.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.FuncSwitchItemBean;

@Dao
public abstract  class FuncSwitchDao extends BaseDao<FuncSwitchItemBean> {



}
