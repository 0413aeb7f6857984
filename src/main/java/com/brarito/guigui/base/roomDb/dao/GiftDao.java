/*
 * Declares the Room DAO for GiftItemBean with only the operations inherited from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.GiftItemBean;

@Dao
public abstract class GiftDao extends BaseDao<GiftItemBean> {

}
