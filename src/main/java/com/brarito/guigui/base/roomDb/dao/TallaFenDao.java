package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.TallaFenItemBean;

import androidx.room.Dao;

/**
 * Room access object for TallaFenItemBean. All queries come from BaseDao.
 */
@Dao
public abstract class TallaFenDao extends BaseDao<TallaFenItemBean> {
}
