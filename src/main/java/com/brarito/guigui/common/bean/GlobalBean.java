/*
 * Binds the static-resource item to one GlobalItemBean, supplying the global DAO from the shared
 * database and the type key "global".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class GlobalBean extends StaticResourceBean.StaticResourceItem<GlobalItemBean> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().global();
    }

    @Override
    public String getStaticResourceType() {
        return "global";
    }
}
