/*
 * Describes the static resource of type "voice_type", whose data is a list of RoomTypeTagItemBean
 * and whose rows are reached through the roomTypeTag DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class RoomTypeTagBean extends StaticResourceBean.StaticResourceItem<List<RoomTypeTagItemBean>> {

    @Override
    public String getStaticResourceType() {
        return "voice_type";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomTypeTag();
    }

}
