/*
 * Static resource "lucky_house" with untyped content and no table of its own, since getDao only
 * defers to the superclass.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.dao.BaseDao;
import com.brarito.guigui.lantaren.view.IntegralReadView;

public class IntegralCastBean extends StaticResourceBean.StaticResourceItem<Object> {
    @Override
    public BaseDao getDao() {
        return super.getDao();
    }

    @Override
    public String getStaticResourceType() {
        return "lucky_house";
    }

    @Override
    public void updateVersion(String version) {
        // IntegralReadView receives the stored last version and the incoming one, and this reset
        // runs before the superclass handles the update.
        IntegralReadView.resetReadStateOnUpdate(getLastVersion(),version);
        super.updateVersion(version);
    }
}
