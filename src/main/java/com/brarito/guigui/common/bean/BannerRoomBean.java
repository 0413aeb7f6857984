/*
 * Binds the "banner_room" static resource to the bannerRoom DAO. Unlike most resources here, its
 * payload is a list of BannerRoomItemBean rows rather than a single entity.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class BannerRoomBean extends StaticResourceBean.StaticResourceItem<List<BannerRoomItemBean>> {


    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().bannerRoom();
    }

    @Override
    public String getStaticResourceType() {
        return "banner_room";
    }
}
