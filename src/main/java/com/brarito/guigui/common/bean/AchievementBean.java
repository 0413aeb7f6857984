/*
 * Binds the "achievement" static resource to AchievementItemBean, whose rows are read and written
 * through the database's achievement DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class AchievementBean extends StaticResourceBean.StaticResourceItem<AchievementItemBean> {


    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().achievement();
    }

    @Override
    public String getStaticResourceType() {
        return "achievement";
    }
}
