/*
 * Gives ContractUpgradeItemBean only the operations inherited from BaseDao.
 */
package com.brarito.guigui.base.roomDb.dao;

import com.brarito.guigui.common.bean.ContractUpgradeItemBean;

import androidx.room.Dao;

@Dao
public abstract class ContractUpgradeDao extends BaseDao<ContractUpgradeItemBean> {
}
