/*
 * Binds the static-resource item to a list of GiftBiographyItem rows, returning the giftBiography
 * DAO from the shared database instance and the type key "goods_lock".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GiftBiographyBean extends StaticResourceBean.StaticResourceItem<List<GiftBiographyItem>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftBiography();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_lock";
    }
}
