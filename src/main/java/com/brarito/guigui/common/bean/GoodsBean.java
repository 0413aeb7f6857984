/*
 * Static-resource item of type "goods" whose payload is a list of GoodsItemBean rows, persisted
 * through the goods DAO of NewDbManager's database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GoodsBean extends StaticResourceBean.StaticResourceItem<List<GoodsItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goods();
    }

    @Override
    public String getStaticResourceType() {
        return "goods";
    }
}
