/*
 * Static resource keyed "banner_integral" whose content is a list of IntegralBannerItemBean rows,
 * read and written through the integralBanner DAO of NewDbManager's database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class IntegralBannerBean extends StaticResourceBean.StaticResourceItem<List<IntegralBannerItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().integralBanner();
    }

    @Override
    public String getStaticResourceType() {
        return "banner_integral";
    }
}
