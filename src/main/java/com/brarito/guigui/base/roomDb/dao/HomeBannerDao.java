/*
 * Room DAO for HomeBannerItemBean with no queries beyond those BaseDao declares.
 */
package com.brarito.guigui.base.roomDb.dao;

import androidx.room.Dao;

import com.brarito.guigui.common.bean.HomeBannerItemBean;

@Dao
public abstract class HomeBannerDao extends BaseDao<HomeBannerItemBean> {

}
