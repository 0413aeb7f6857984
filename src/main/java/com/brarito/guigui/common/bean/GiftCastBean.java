/*
 * Links the static-resource item to a single GiftCastItemBean rather than a list, using the
 * giftCast DAO and the type key "goods_cast_list".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class GiftCastBean extends StaticResourceBean.StaticResourceItem<GiftCastItemBean> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftCast();
    }

    @Override
    public String getStaticResourceType() {
        return "goods_cast_list";
    }
}
