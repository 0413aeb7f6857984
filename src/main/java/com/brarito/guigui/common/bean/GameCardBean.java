/*
 * Binds the list of GameCardItemBean rows to the gameCard DAO from NewDbManager.INSTANCE's
 * database under the fixed type key "game_certification".
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class GameCardBean extends StaticResourceBean.StaticResourceItem<List<GameCardItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().gameCard();
    }

    @Override
    public String getStaticResourceType() {
        return "game_certification";
    }
}
