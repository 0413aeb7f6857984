/*
 * Pairs one MedalGroupInfo with the list of MedalItem rows that belong to it; both are plain
 * fields, and the getter returns the stored list itself, so edits through it change this object.
 */
package com.brarito.guigui.bussinessModel.bean;

import java.util.ArrayList;

public class UserMedalWithGroupInfoList {
    private MedalGroupInfo medalGroupInfo;
    private ArrayList<MedalItem> userMedalInfoList;

    public MedalGroupInfo getMedalGroupInfo() {
        return medalGroupInfo;
    }

    public ArrayList<MedalItem> getUserMedalInfoList() {
        return userMedalInfoList;
    }

    public void setMedalGroupInfo(MedalGroupInfo medalGroupInfo) {
        this.medalGroupInfo = medalGroupInfo;
    }

    public void setUserMedalInfoList(ArrayList<MedalItem> userMedalInfoList) {
        this.userMedalInfoList = userMedalInfoList;
    }
}
