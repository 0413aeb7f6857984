/*
 * Room DAO for ZalviZaItemBean using only operations inherited from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.ZalviZaItemBean;

import androidx.room.Dao;

@Dao
public abstract class ZalviZaDao extends BaseDao<ZalviZaItemBean> {
}
