/*
 * Describes the "calendar_activity" static resource, which has no stored payload. getData returns
 * null and getDao defers to the base class. Its only effect is to tell HomeVoiceManager about
 * version changes.
 */
package com.brarito.guigui.common.bean;

import app.manager3.HomeVoiceManager;

import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class CalendarActivityBean extends StaticResourceBean.StaticResourceItem<Object> {
    @Override
    public BaseDao getDao() {
        return super.getDao();
    }

    @Override
    public PolicyItemBean getData() {
        return null;
    }

    @Override
    public String getStaticResourceType() {
        return "calendar_activity";
    }

    @Override
    public void updateVersion(String ver) {
        // Hands both the previous version and the new one to HomeVoiceManager before
        // super.updateVersion runs.
        String last_version = getLastVersion();
        HomeVoiceManager.INSTANCE.markVersionChanged(last_version, ver);
        super.updateVersion(ver);
    }
}
