package com.brarito.guigui.bussinessModel.bean;

/**
 * A medal group: its id, name, and a version that changes when its medals change (the medal page
 * shows a red dot until the user has seen the current version).
 */
public class MedalGroupInfo {
    private int groupId;
    private String groupName;
    private String version;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getVersion() {
        return version;
    }
}
