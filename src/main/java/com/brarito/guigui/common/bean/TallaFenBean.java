package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

/**
 * 房间风格
 */
public class TallaFenBean extends StaticResourceBean.StaticResourceItem<List<TallaFenItemBean>> {
    /**
     * Static resource of type "room_style". Its value is a list of TallaFenItemBean rows kept
     * through the tallaFen DAO.
     */
    @Override
    public String getStaticResourceType() {
        return "room_style";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().tallaFen();
    }
}
