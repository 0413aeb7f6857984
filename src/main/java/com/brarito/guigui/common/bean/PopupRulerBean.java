/*
 * Declares the "popup_ruler" static resource. Its value is a list of PopupRulerItemBean rows,
 * which are kept through the popupRuler DAO of the shared NewDbManager database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class PopupRulerBean extends StaticResourceBean.StaticResourceItem<List<PopupRulerItemBean>> {
    @Override
    public String getStaticResourceType() {
        return "popup_ruler";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().popupRuler();
    }
}
