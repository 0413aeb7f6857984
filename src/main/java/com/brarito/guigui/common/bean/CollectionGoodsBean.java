/*
 * Binds a list of collection card rows to the collectionGoods DAO, fetched from
 * NewDbManager.INSTANCE's database on each call, and tags that resource kind with the fixed key
 * "collect_card".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.ArrayList;

public class CollectionGoodsBean extends StaticResourceBean.StaticResourceItem<ArrayList<CollectionGoodsItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().collectionGoods();
    }

    @Override
    public String getStaticResourceType() {
        return "collect_card";
    }
}
