/*
 * Binds the "car" static resource to the car DAO. The payload is a list of CarItemBean rows.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class CarBean extends StaticResourceBean.StaticResourceItem<List<CarItemBean>> {


    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().car();
    }

    @Override
    public String getStaticResourceType() {
        return "car";
    }
}
