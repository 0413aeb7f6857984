/*
 * Static resource item of type "vip_score_config" whose payload is a list of VIP score entries,
 * stored through the vipConfig DAO of the shared Room database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

/**
 * 静态资源 vip分数配置
 */
public class VipConfigBean extends StaticResourceBean.StaticResourceItem<List<VipConifgItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().vipConfig();
    }

    @Override
    public String getStaticResourceType() {
        return "vip_score_config";
    }

}
