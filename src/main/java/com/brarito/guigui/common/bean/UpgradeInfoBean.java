/*
 * Binds the "app_android" static resource, whose data is a single UpgradeInfoItem rather than a
 * list, to the upgradeInfo DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class UpgradeInfoBean extends StaticResourceBean.StaticResourceItem<UpgradeInfoItem> {

    @Override
    public String getStaticResourceType() {
        return "app_android";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().upgradeInfo();
    }

}
