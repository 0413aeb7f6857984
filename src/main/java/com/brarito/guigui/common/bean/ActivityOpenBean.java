/*
 * Binds the "entrance" static resource to ActivityItemBean rows in the actionEnter DAO. On a
 * version update it first lets WonderfulActivitiesReadView compare the previous and new versions.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;
import com.brarito.guigui.main.view.WonderfulActivitiesReadView;

public class ActivityOpenBean extends StaticResourceBean.StaticResourceItem<ActivityItemBean> {


    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().actionEnter();
    }

    @Override
    public String getStaticResourceType() {
        return "entrance";
    }

    @Override
    public void updateVersion(String ver) {
        // Runs before super.updateVersion, so getLastVersion is read before the base class handles
        // the new version.
        WonderfulActivitiesReadView.resetIfVersionChanged(getLastVersion(), ver);
        super.updateVersion(ver);
    }
}
