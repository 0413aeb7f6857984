/*
 * Room row for one VIP score setting: a score, a VIP type and flag, a scene code and a creation
 * time, keyed by a string id.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 静态资源的vip分数配置项
 */
@Entity
public class VipConifgItemBean {

    /**
     * These fields are package-private, so Room and callers reach them through the getters and
     * setters below.
     */
    int score;
    long createTime;
    int vipType;
    boolean vip;
    int scene;

    /**
     * Has no setter and no default, so callers must assign it directly before insert; the column
     * is declared non-null.
     */
    @NonNull
    @PrimaryKey
    public String id;

    public long getCreateTime() {
        return createTime;
    }

    public int getScene() {
        return scene;
    }

    public int getScore() {
        return score;
    }

    public int getVipType() {
        return vipType;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Omits id.
     */
    @Override
    public String toString() {
        return "VipConifgItemBean{" +
                "score=" + score +
                ", createTime=" + createTime +
                ", vipType=" + vipType +
                ", vip=" + vip +
                ", scene=" + scene +
                '}';
    }
}
