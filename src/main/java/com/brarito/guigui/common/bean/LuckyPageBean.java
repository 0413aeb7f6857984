/*
 * Static resource keyed "luck_page" whose content is a list of LuckyPageItemBean rows, stored
 * through the luckyPage DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class LuckyPageBean extends StaticResourceBean.StaticResourceItem<List<LuckyPageItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().luckyPage();
    }

    @Override
    public String getStaticResourceType() {
        return "luck_page";
    }
}
