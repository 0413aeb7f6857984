/*
 * Public-field holder for a medal list: active, unowned and unused medal lists, an owned count,
 * and medals grouped with their group info.
 */
package com.brarito.guigui.bussinessModel.bean;

import java.util.List;

public class MedalListBean {
    public List<MedalItem> activeMedalList;
    public int hadMedalCount;
    public List<MedalItem> unHadMedalList;
    public List<MedalItem> unUsedMedalList;
    public List<UserMedalWithGroupInfoList> userMedalWithGroupInfoList;
}
