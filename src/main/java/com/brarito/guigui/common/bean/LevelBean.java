/*
 * Static resource "level" whose content is a single LevelItemBean rather than a list, stored
 * through the level DAO.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.base.roomDb.dao.BaseDao;

public class LevelBean extends StaticResourceBean.StaticResourceItem<LevelItemBean> {
  @Override
  public BaseDao getDao() {
    return NewDbManager.INSTANCE.getDb().level();
  }

  @Override
  public String getStaticResourceType() {
    return "level";
  }
}
