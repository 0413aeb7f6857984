/*
 * Links the static resource type "goods_show" to the goodsShow DAO of the shared NewDbManager
 * database, with a list of GoodsShowItemBean as the payload.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GoodsShowBean extends StaticResourceBean.StaticResourceItem<List<GoodsShowItemBean>> {

    @Override
    public BaseDao getDao() {
       return NewDbManager.INSTANCE.getDb().goodsShow();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_show";
    }
}
