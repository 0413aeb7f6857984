/*
 * Binds the "talk" static resource, a list of TopicItemBean, to the topic DAO from NewDbManager's
 * database; StaticResourceBean holds it in its talk field.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

import java.util.List;

public class TopicListBean extends StaticResourceBean.StaticResourceItem<List<TopicItemBean>> {

    @Override
    public String getStaticResourceType() {
        return "talk";
    }


    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().topic();
    }

}
