/*
 * Declares the data-access type for PopupRulerItemBean rows, adding no queries of its own.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.PopupRulerItemBean;

import androidx.room.Dao;

@Dao
public abstract class PopupRulerDao extends BaseDao<PopupRulerItemBean> {
}
