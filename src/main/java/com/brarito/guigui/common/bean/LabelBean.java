/*
 * Static resource keyed "label" whose content is a list of LabelItemBean rows, stored through the
 * label DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class LabelBean extends StaticResourceBean.StaticResourceItem<List<LabelItemBean>>{
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().label();
    }

    @Override
    public String getStaticResourceType() {
        return "label";
    }
}
