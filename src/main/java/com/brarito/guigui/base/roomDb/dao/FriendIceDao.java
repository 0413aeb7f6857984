/*
 * Room DAO for FriendIceItemBean, declaring no queries beyond those of BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.FriendIceItemBean;

@Dao
public abstract class FriendIceDao extends BaseDao<FriendIceItemBean> {
}
