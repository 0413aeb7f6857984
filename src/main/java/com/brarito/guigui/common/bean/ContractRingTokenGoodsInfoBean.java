/*
 * Binds the list of ring token info rows to the contractRingTokenGoodsInfo DAO from
 * NewDbManager.INSTANCE's database under the fixed type key "contract_ring_token_goods_info".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

/**
 * 戒指信物的详情
 */
public class ContractRingTokenGoodsInfoBean extends StaticResourceBean.StaticResourceItem<List<ContractRingTokenGoodsInfoItemBean>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().contractRingTokenGoodsInfo();
    }

    @Override
    public String getStaticResourceType() {
        return "contract_ring_token_goods_info";
    }
}
