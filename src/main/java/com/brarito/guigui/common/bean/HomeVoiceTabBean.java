/*
 * Static resource of type "voice_classify" whose content is a list of HomeVoiceItem rows, stored
 * through the homeVoice DAO of the database from NewDbManager.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class HomeVoiceTabBean extends StaticResourceBean.StaticResourceItem<List<HomeVoiceItem>>{
    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().homeVoice();
    }

    @Override
    public String getStaticResourceType() {
        return "voice_classify";
    }
}
