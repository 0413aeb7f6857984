/*
 * Names the "goods_shop" static resource with untyped data and no DAO, since getDao returns null.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class ShopNewBean extends StaticResourceBean.StaticResourceItem<Object> {

    @Override
    public String getStaticResourceType() {
        return "goods_shop";
    }

    @Override
    public BaseDao getDao() {
        return null;
    }
}
