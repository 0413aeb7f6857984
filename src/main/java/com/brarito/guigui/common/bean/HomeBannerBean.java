/*
 * Links the static resource type "banner" to the homeBanner DAO of the shared NewDbManager
 * database, with a list of HomeBannerItemBean as the payload.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class HomeBannerBean extends StaticResourceBean.StaticResourceItem<List<HomeBannerItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().homeBanner();
    }

    @Override
    public String getStaticResourceType() {
        return "banner";
    }
}
