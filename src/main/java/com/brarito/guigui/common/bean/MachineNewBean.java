/*
 * Static resource "egg_machine" with untyped content and no table of its own, since getDao only
 * returns the superclass DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.dao.BaseDao;
import com.brarito.guigui.lantaren.view.EggmachineView;

public class MachineNewBean extends StaticResourceBean.StaticResourceItem<Object> {
    @Override
    public BaseDao getDao() {
        return super.getDao();
    }

    @Override
    public String getStaticResourceType() {
        return "egg_machine";
    }

    @Override
    public void updateVersion(String version) {
        // EggmachineView receives the stored last version and the new one, and this reset runs
        // before the superclass handles the update.
        EggmachineView.resetOnVersionChange(getLastVersion(),version);
        super.updateVersion(version);
    }
}
