/*
 * Plain data holder for one achievement entry inside AchievementItemBean's JSON column: scalar
 * fields plus nested reward and sub-achievement lists, each with a getter and setter and no other
 * logic.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

public class AchievementInfoBeanList {

    private int achiId;
    private String actionIcon;
    private String icon;
    private String name;
    private String lab;
    private String desc;
    private int achiShowType;
    private String jump;
    /**
     * Int fields such as state, achiShowType and noticeType read as 0 until set, so 0 cannot be
     * told apart from a missing value.
     */
    private int state;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Unlike the other fields, its getter and setter sit above the declaration; grouping them here
     * does not change behaviour.
     */
    private int noticeType;

    /**
     * Both nested lists stay null until a setter or the JSON reader fills them, so callers must
     * null-check before iterating.
     */
    private List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList;

    private List<SubAchievementInfoList> subAchievementInfoList;

    public int getAchiId() {
        return achiId;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getLab() {
        return lab;
    }

    public String getDesc() {
        return desc;
    }

    public int getAchiShowType() {
        return achiShowType;
    }

    public String getJump() {
        return jump;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean and any
     * row later written from it.
     */
    public List<AchievementRewardInfoBeanList> getAchievementRewardInfoBeanList() {
        return achievementRewardInfoBeanList;
    }

    public List<SubAchievementInfoList> getSubAchievementInfoList() {
        return subAchievementInfoList;
    }

    public void setAchiId(int achiId) {
        this.achiId = achiId;
    }

    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAchiShowType(int achiShowType) {
        this.achiShowType = achiShowType;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Stores the caller's list reference as-is; later changes to that list show up here.
     */
    public void setAchievementRewardInfoBeanList(List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList) {
        this.achievementRewardInfoBeanList = achievementRewardInfoBeanList;
    }

    public void setSubAchievementInfoList(List<SubAchievementInfoList> subAchievementInfoList) {
        this.subAchievementInfoList = subAchievementInfoList;
    }
}
