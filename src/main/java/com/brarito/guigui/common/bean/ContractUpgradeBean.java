/*
 * Binds the list of contract upgrade rows to the contractUpgrade DAO from NewDbManager.INSTANCE's
 * database, keyed by the fixed string "contract_upgrade".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class ContractUpgradeBean extends StaticResourceBean.StaticResourceItem<List<ContractUpgradeItemBean>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().contractUpgrade();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_upgrade";
    }
}
