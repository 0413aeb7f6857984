/*
 * DAO for IntegralBannerItemBean rows, adding no members beyond BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.IntegralBannerItemBean;

import androidx.room.Dao;

@Dao
public abstract class IntegralBannerDao extends BaseDao<IntegralBannerItemBean> {
}
