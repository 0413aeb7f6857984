/*
 * Room entity for one label, keyed by a string id, with an icon, name, description, status code
 * and creation time. The full constructor sets everything at once, while the no-argument one
 * leaves the text blank.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LabelItemBean {
    /**
     * Boxed Long, so the creation time can be null, as it is after the no-argument constructor.
     */
    public Long createTime;
    @PrimaryKey @NonNull
    public String   id;
    public String labelIcon;
    public String labelName;
    public String labelDesc;
    public int    labelStatus;//标签状态

    /**
     * Callers must pass a non-null id, because the id column is the non-null primary key.
     */
    public LabelItemBean(String id, String labelIcon, String labelName, String labelDesc, int labelStatus, Long createTime) {
        this.id = id;
        this.labelIcon = labelIcon;
        this.labelName = labelName;
        this.labelDesc = labelDesc;
        this.labelStatus = labelStatus;
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelStatus() {
        return labelStatus;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelStatus(int labelStatus) {
        this.labelStatus = labelStatus;
    }

    /**
     * Strings start empty rather than null, while id and createTime stay null and labelStatus
     * stays 0 until set.
     */
    public LabelItemBean() {
        labelIcon = "";
        labelName = "";
        labelDesc = "";
    }
}
