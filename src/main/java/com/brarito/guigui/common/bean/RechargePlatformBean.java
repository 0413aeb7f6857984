/*
 * Declares the "recharge_platform_config" static resource. Unlike the list resources, its value is
 * a single RechargePlatformBeanItem, kept through the rechargePlatform DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class RechargePlatformBean extends StaticResourceBean.StaticResourceItem<RechargePlatformBeanItem> {
    @Override
    public String getStaticResourceType() {
        return "recharge_platform_config";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().rechargePlatform();
    }
}
