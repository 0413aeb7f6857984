/*
 * Declares the "turntable_room_context" static resource. Its value is a list of RoomRollUpdateItem
 * rows, which are kept through the roomRollUpdate DAO of the shared NewDbManager database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class RoomRollUpdateBean extends StaticResourceBean.StaticResourceItem<List<RoomRollUpdateItem>> {
    @Override
    public String getStaticResourceType() {
        return "turntable_room_context";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomRollUpdate();
    }
}
