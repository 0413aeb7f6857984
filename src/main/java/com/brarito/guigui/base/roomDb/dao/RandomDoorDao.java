/*
 * Room DAO for RandomDoorItemBean, inheriting BaseDao's operations unchanged.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.RandomDoorItemBean;

import androidx.room.Dao;

@Dao
public abstract class RandomDoorDao extends BaseDao<RandomDoorItemBean> {

}
