/*
 * Declares the "voice_random" static resource. Its value is a list of RandomDoorItemBean rows,
 * which are kept through the randomDoor DAO of the shared NewDbManager database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class RandomDoorBean extends StaticResourceBean.StaticResourceItem<List<RandomDoorItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().randomDoor();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_random";
    }
}
