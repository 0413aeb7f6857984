/*
 * Holds one achievement entry with its ids, icons, texts, goal, level, state, finish time, parent
 * name and reward list, and compares instances by value. equals and hashCode both use all eleven
 * fields, so two instances are equal only when every field matches, and equal instances always
 * hash alike.
 */
package com.brarito.guigui.common.bean;

import java.util.List;
import java.util.Objects;

public class SubAchievementInfoList {

    private int achiId;
    private String actionIcon;
    private String desc;
    private int goal;
    private String icon;
    private int level;
    private String name;
    private int state;
    /**
     * Boxed so it can be null, unlike the int fields.
     */
    private Long finishTime;
    private String bigAchName;
    private List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList;

    /**
     * Requires the exact same class, so a subclass instance never equals a plain one; object
     * fields go through Objects.equals, which treats two nulls as equal, so a null finishTime
     * matches another null finishTime.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
            SubAchievementInfoList that = (SubAchievementInfoList) o;
            return achiId == that.achiId &&
                    goal == that.goal &&
                    level == that.level &&
                    state == that.state &&
                    Objects.equals(achievementRewardInfoBeanList, that.achievementRewardInfoBeanList) &&
                    Objects.equals(actionIcon, that.actionIcon) &&
                    Objects.equals(desc, that.desc) &&
                    Objects.equals(icon, that.icon) &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(finishTime, that.finishTime) &&
                    Objects.equals(bigAchName, that.bigAchName);
    }

    /**
     * Built from the same fields as equals; because every field can change through a setter,
     * changing one after the object is placed in a HashSet or used as a HashMap key leaves it
     * under its old hash, and lookups can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(achiId, achievementRewardInfoBeanList, actionIcon, desc, goal, icon, level, name, state, finishTime, bigAchName);
    }

    public int getAchiId() {
        return achiId;
    }

    public void setAchiId(int achiId) {
        this.achiId = achiId;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public String getBigAchName() {
        return bigAchName;
    }

    public void setBigAchName(String bigAchName) {
        this.bigAchName = bigAchName;
    }

    public List<AchievementRewardInfoBeanList> getAchievementRewardInfoBeanList() {
        return achievementRewardInfoBeanList;
    }

    public void setAchievementRewardInfoBeanList(List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList) {
        this.achievementRewardInfoBeanList = achievementRewardInfoBeanList;
    }


}
