/*
 * Describes the "banner_shop" static resource: its data is a list of ShopBannerItemBean, and
 * getDao hands back the shopBanner DAO from the shared database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class ShopBannerBean extends StaticResourceBean.StaticResourceItem<List<ShopBannerItemBean>> {

    @Override
    public String getStaticResourceType() {
        return "banner_shop";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().shopBanner();
    }
}
