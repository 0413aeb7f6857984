/*
 * Static-resource item of type "gold_shop" whose payload is a list of GoldShopItem rows, persisted
 * through the goldShop DAO of NewDbManager's database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GoldShopBean extends StaticResourceBean.StaticResourceItem<List<GoldShopItem>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goldShop();
    }

    @Override
    public String getStaticResourceType() {
        return "gold_shop";
    }
}
