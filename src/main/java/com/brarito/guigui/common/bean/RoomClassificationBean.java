/*
 * Declares the "room_classification" static resource. Its value is a list of
 * RoomClassificationItemBean rows, which are kept through the roomClassification DAO of the shared
 * NewDbManager database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class RoomClassificationBean extends StaticResourceBean.StaticResourceItem<List<RoomClassificationItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "room_classification";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomClassification();
    }
}
