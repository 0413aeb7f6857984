/*
 * Room entity for one level reward entry, keyed by a string id. It holds a level, claim type,
 * title and content pictures and texts, a reward key, a level type and a group. Two fields, state
 * and taskId, exist only in memory and change only through their setters.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Ignore;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LevelRewardItemBean {
    //等级
    private int    level;
    //领取类型
    private int    receiveType;
    /**
     * The picture, text and key fields start as empty strings, so an object whose value was never
     * set returns "" rather than null.
     */
    private String titlePic = "";
    private String titleText = "";
    private String subTitleText = "";
    private String contentTitlePic = "";
    private String contentPic = "";
    //领取奖励的key值
    private String rewardKey = "";
    //用户等级type
    private int    levelType;
    private int    group;
    @Ignore
    private int   state;
    @Ignore
    private String taskId;

    /**
     * Non-null string key with no default, unlike the text fields, so it must be set before
     * insert.
     */
    @PrimaryKey
    @NonNull
    public String id;




    public String getContentPic() {
        return contentPic;
    }

    public String getContentTitlePic() {
        return contentTitlePic;
    }

    public int getGroup() {
        return group;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelType() {
        return levelType;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public int getState() {
        return state;
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public void setContentTitlePic(String contentTitlePic) {
        this.contentTitlePic = contentTitlePic;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setRewardKey(String rewardKey) {
        this.rewardKey = rewardKey;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
