/*
 * Binds the "valid_scene_config" static resource, a list of VerifyConfigItemBean, to the
 * verifyConfig DAO; StaticResourceBean holds it in its field of the same name.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class VerifyConfigBean extends StaticResourceBean.StaticResourceItem<List<VerifyConfigItemBean>> {

    @Override
    public String getStaticResourceType() {
        return "valid_scene_config";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().verifyConfig();
    }


}
