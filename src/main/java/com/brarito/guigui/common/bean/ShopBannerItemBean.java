/*
 * Stores one shop banner row as a Room entity keyed by its id string, holding an index, picture,
 * state, target URL and time, which are exposed both as public fields and through getters and
 * setters.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ShopBannerItemBean {

    /**
     * Room requires this primary key to be non-null, so id must be set before the row is written.
     */
    @NonNull
    @PrimaryKey
    public  String id;

    public  int index;

    public  String pic;

    public  int state;

    public  String targetUrl;

    public  int time;

    public ShopBannerItemBean(String id, int index, String pic, int state, String targetUrl, int time) {
        this.id = id;
        this.index = index;
        this.pic = pic;
        this.state = state;
        this.targetUrl = targetUrl;
        this.time = time;
    }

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

    /**
     * Starts pic and targetUrl as empty strings rather than null, while id stays null and the int
     * fields stay 0.
     */
    public ShopBannerItemBean(){
        pic = "";
        targetUrl = "";
    }
}
