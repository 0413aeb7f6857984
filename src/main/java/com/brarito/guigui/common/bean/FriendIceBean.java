/*
 * Binds the list of FriendIceItemBean rows to the friendIce DAO from NewDbManager.INSTANCE's
 * database under the fixed type key "emoticon_list".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class FriendIceBean extends StaticResourceBean.StaticResourceItem<List<FriendIceItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().friendIce();
    }

    @Override
    public String getStaticResourceType() {
        return "emoticon_list";
    }
}
