/*
 * Static resource "yt_policy" whose content is a single PolicyItemBean, stored through the policy
 * DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class PolicyBean extends StaticResourceBean.StaticResourceItem<PolicyItemBean> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().policy();
    }

    @Override
    public String getStaticResourceType() {
        return "yt_policy";
    }
}
