/*
 * Room entity for one banner row, keyed by a caller-supplied string id. It has plain getters and
 * setters and no logic.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BannerRoomItemBean {

    @NonNull
    @PrimaryKey
    public String id;
    //图片地址
    public String pic = "";
    //客户端跳转地址
    public String targetUrl = "";
    //序号
    public int index;
    //有效时长
    public int time;
    //状态
    public int state;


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
