package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.BannerRoomItemBean;

import androidx.room.Dao;

/**
 * Banner表操作Dao类
 */
@Dao
public abstract class BannerRoomDao extends BaseDao<BannerRoomItemBean> {
}
