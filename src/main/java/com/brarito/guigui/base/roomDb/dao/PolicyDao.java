/*
 * Declares Room access for PolicyItemBean: the inherited BaseDao operations plus an update that
 * rewrites the stored row matched by primary key.
 */
package com.brarito.guigui.base.roomDb.dao;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.common.bean.PolicyItemBean;

import androidx.room.Dao;
import androidx.room.Update;

@Dao
public abstract class PolicyDao extends BaseDao<PolicyItemBean> {


    @Update()
    public abstract void updatePolicy(@NotNull PolicyItemBean policyItemBean);
}
