/*
 * Room DAO for EmojitemBean rows, adding nothing beyond BaseDao's operations.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.EmojitemBean;

import androidx.room.Dao;

@Dao
public abstract class EmojiDao extends BaseDao<EmojitemBean> {
}
