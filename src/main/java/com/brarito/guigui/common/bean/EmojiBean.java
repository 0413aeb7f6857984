/*
 * Binds the list of EmojitemBean rows to the emoji DAO from NewDbManager.INSTANCE's database under
 * the fixed type key "emoji".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class EmojiBean extends StaticResourceBean.StaticResourceItem<List<EmojitemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().emoji();
    }

    @Override
    public String getStaticResourceType() {
        return "emoji";
    }
}
