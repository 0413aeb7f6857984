/*
 * Ties the shared static-resource item type to a list of GameConfigItem rows, supplying the
 * gameConfig DAO from the app database and the type key "game".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GameConfigLogic extends StaticResourceBean.StaticResourceItem<List<GameConfigItem>> {

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().gameConfig();
    }

    @Override
    public String getStaticResourceType() {
        return "game";
    }
}
