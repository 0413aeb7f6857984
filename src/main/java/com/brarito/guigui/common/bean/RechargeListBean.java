/*
 * Declares the "recharge_android" static resource. Its value is a list of RechargeListItemBean
 * rows, which are kept through the recharge DAO of the shared NewDbManager database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class RechargeListBean extends StaticResourceBean.StaticResourceItem<List<RechargeListItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "recharge_android";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().recharge();
    }
}
