/*
 * Static resource item of type "voice_hot_level_config" carrying a list of room heat level
 * entries, persisted through the voiceHotLevelConfig DAO of the shared Room database.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class VoiceHotLevelConfigBean extends StaticResourceBean.StaticResourceItem<List<VoiceHotLevelConfigItemBean>> {
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().voiceHotLevelConfig();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_hot_level_config";
    }


}
