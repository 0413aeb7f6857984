/*
 * Room entity for one integral banner, kept in its own table apart from the home banners. It holds
 * a string id as key, an image, ordering index, duration, type code and click link, with plain
 * getters and setters.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class IntegralBannerItemBean {
    /**
     * Room rejects a String primary key that may be null, so each row needs its id set before
     * insert.
     */
    @PrimaryKey @NonNull
    public String id;
    @Nullable
    public String pic;
    /**
     * 排序
     */
    public int index;
    /**
     * 时长
     */
    public int time;
    /**
     * 类型
     */
    public int state;
    /**
     * 点击跳转链接
     */
    @Nullable
    public String targetUrl;

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getPic() {
        return pic;
    }

    public int getState() {
        return state;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
