/*
 * Declares the "room_index" static resource. Its value is a list of RoomIndexItemBean rows, which
 * are kept through the roomIndex DAO of the shared NewDbManager database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

/**
 * Room index bean.
 */
public class RoomIndexBean extends StaticResourceBean.StaticResourceItem<List<RoomIndexItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "room_index";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomIndex();
    }
}
