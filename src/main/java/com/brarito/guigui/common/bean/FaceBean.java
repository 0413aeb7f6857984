/*
 * Binds the list of FacetemBean rows to the face DAO from NewDbManager.INSTANCE's database under
 * the fixed type key "face".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class FaceBean extends StaticResourceBean.StaticResourceItem<List<FacetemBean>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().face();
    }

    @Override
    public String getStaticResourceType() {
        return "face";
    }
}
