/*
 * Names the "shop_version" static resource with untyped data; getDao defers to the base class,
 * which returns null.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class ShopVersionBean extends StaticResourceBean.StaticResourceItem<Object> {

    @Override
    public String getStaticResourceType() {
        return "shop_version";
    }

    @Override
    public BaseDao getDao() {
        return super.getDao();
    }
}
