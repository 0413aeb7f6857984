package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

/**
 * Holds the list of personal labels for the "personal_label" resource and stores it through the
 * zalviZa table.
 */
public class ZalviZaBean extends StaticResourceBean.StaticResourceItem<List<ZalviZaItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().zalviZa();
    }

    @Override
    public String getStaticResourceType() {
        return "personal_label";
    }
}
