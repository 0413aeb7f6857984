/*
 * Binds the static-resource item to a list of GiftItemBean rows, supplying the gift DAO from the
 * shared database and the type key "gift".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GiftListBean extends StaticResourceBean.StaticResourceItem<List<GiftItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().gift();
    }

    @Override
    public String getStaticResourceType() {
        return "gift";
    }
}
