/*
 * Connects the static-resource item to a single GiftWallItemBean, returning the giftWall DAO and
 * the type key "goods_wall".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class GiftWallBean extends StaticResourceBean.StaticResourceItem<GiftWallItemBean> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftWall();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_wall";
    }
}
