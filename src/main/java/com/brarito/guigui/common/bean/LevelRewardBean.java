/*
 * Static resource keyed "level_reward" whose content is a list of LevelRewardItemBean rows, read
 * and written through the levelReward DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class LevelRewardBean extends StaticResourceBean.StaticResourceItem<List<LevelRewardItemBean>>{
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().levelReward();
    }

    @Override
    public String getStaticResourceType() {
        return "level_reward";
    }
}
