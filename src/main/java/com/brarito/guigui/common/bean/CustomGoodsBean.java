/*
 * Binds the custom goods row list to the customGoods DAO from NewDbManager.INSTANCE's database
 * under the fixed type key "custom_goods".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.ArrayList;

public class CustomGoodsBean extends StaticResourceBean.StaticResourceItem<ArrayList<CustomGoodsItemBean>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().customGoods();
    }

    @Override
    public String getStaticResourceType() {
        return "custom_goods";
    }
}
