/*
 * Binds the list of FuncSwitchItemBean rows to the funcSwitch DAO from NewDbManager.INSTANCE's
 * database under the fixed type key "list_switch".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class FuncSwitchBean extends StaticResourceBean.StaticResourceItem<List<FuncSwitchItemBean>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().funcSwitch();
    }

    @Override
    public String getStaticResourceType() {
        return "list_switch";
    }
}
