/*
 * Room DAO for shop banner rows; it declares nothing beyond the BaseDao operations.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.ShopBannerItemBean;

import androidx.room.Dao;

@Dao
public abstract class ShopBannerDao extends BaseDao<ShopBannerItemBean> {
}
