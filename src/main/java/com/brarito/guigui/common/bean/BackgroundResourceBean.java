/*
 * Binds the "background" static resource to BackgroundItemBean rows read and written through the
 * database's background DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class BackgroundResourceBean  extends StaticResourceBean.StaticResourceItem<BackgroundItemBean> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().background();
    }

    @Override
    public String getStaticResourceType() {
        return "background";
    }
}
