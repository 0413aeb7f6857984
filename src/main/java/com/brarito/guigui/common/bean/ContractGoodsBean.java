/*
 * Binds the list of contract goods rows to the contractGoods DAO from NewDbManager.INSTANCE's
 * database and gives that resource kind the fixed key "contract_goods".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class ContractGoodsBean extends StaticResourceBean.StaticResourceItem<List<ContractGoodsItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().contractGoods();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_goods";
    }
}
