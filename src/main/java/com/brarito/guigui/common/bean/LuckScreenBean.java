/*
 * Static resource keyed "luck_screen" whose content is a list of LuckScreenItemBean rows, read and
 * written through the luckScreen DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public  class LuckScreenBean extends StaticResourceBean.StaticResourceItem<List<LuckScreenItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().luckScreen();
    }

    @Override
    public String getStaticResourceType() {
        return "luck_screen";
    }
}
