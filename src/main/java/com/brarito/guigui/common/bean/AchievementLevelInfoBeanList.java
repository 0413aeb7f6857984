/*
 * Plain data holder for one achievement level, stored as part of AchievementItemBean's level-list
 * JSON column. It has scalar fields, a nested reward list, and one getter and setter per field
 * with no other logic.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

public class AchievementLevelInfoBeanList {


    private int achiLevelId;
    private String actionIcon;
    private String icon;
    private String name;
    private String desc;
    /**
     * level and goal are ints that read as 0 until set, so a zero cannot be told apart from an
     * absent value.
     */
    private int level;
    private int goal;

    /**
     * Stays null until a setter or the JSON reader fills it; callers should null-check before
     * iterating.
     */
    private List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList;

    public int getAchiLevelId() {
        return achiLevelId;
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

    public String getDesc() {
        return desc;
    }

    public int getLevel() {
        return level;
    }

    public int getGoal() {
        return goal;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<AchievementRewardInfoBeanList> getAchievementRewardInfoBeanList() {
        return achievementRewardInfoBeanList;
    }

    public void setAchiLevelId(int achiLevelId) {
        this.achiLevelId = achiLevelId;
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setAchievementRewardInfoBeanList(List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList) {
        this.achievementRewardInfoBeanList = achievementRewardInfoBeanList;
    }

}
