/*
 * Room entity for the full image set of one page, keyed by a string id. It holds background,
 * title, banner and point pictures, a turntable picture and its background, and button pictures
 * named for 1, 10 and 100 times. It also holds popup background, button and header pictures, and
 * an int state. All values go in and out through plain getters and setters.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LuckyPageItemBean {
    /**
     * Non-null string key with no default, so it must be set before Room inserts the row.
     */
    @PrimaryKey
    @NonNull
    public String id;
    /**
     * Every picture field starts as an empty string, so a new object whose picture was never set
     * returns "" rather than null.
     */
    private String backgroundPic = "";
    private String titlePic = "";
    private String bannerPic = "";
    private String pointPic = "";
    private String turntablePic = "";
    private String turntableBackgroundPic = "";
    /**
     * The three button fields differ only by the count in their names, so each count has its own
     * getter and setter pair.
     */
    private String times1ButtonPic = "";
    private String times10ButtonPic = "";
    private String times100ButtonPic = "";
    private String popupBackgroundPic = "";
    private String popupButtonPic = "";
    private String popupHeaderPic = "";
    /**
     * The only non-picture value besides id, and it is 0 until set.
     */
    private int    state;

    /**
     * The accessors below do plain field access with no checks, so a setter given null stores null
     * despite the empty defaults.
     */
    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getPointPic() {
        return pointPic;
    }

    public String getPopupBackgroundPic() {
        return popupBackgroundPic;
    }

    public String getPopupButtonPic() {
        return popupButtonPic;
    }

    public String getPopupHeaderPic() {
        return popupHeaderPic;
    }

    public int getState() {
        return state;
    }

    public String getTimes100ButtonPic() {
        return times100ButtonPic;
    }

    public String getTimes10ButtonPic() {
        return times10ButtonPic;
    }

    public String getTimes1ButtonPic() {
        return times1ButtonPic;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getTurntableBackgroundPic() {
        return turntableBackgroundPic;
    }

    public String getTurntablePic() {
        return turntablePic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setPointPic(String pointPic) {
        this.pointPic = pointPic;
    }

    public void setPopupBackgroundPic(String popupBackgroundPic) {
        this.popupBackgroundPic = popupBackgroundPic;
    }

    public void setPopupButtonPic(String popupButtonPic) {
        this.popupButtonPic = popupButtonPic;
    }

    public void setPopupHeaderPic(String popupHeaderPic) {
        this.popupHeaderPic = popupHeaderPic;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimes100ButtonPic(String times100ButtonPic) {
        this.times100ButtonPic = times100ButtonPic;
    }

    public void setTimes10ButtonPic(String times10ButtonPic) {
        this.times10ButtonPic = times10ButtonPic;
    }

    public void setTimes1ButtonPic(String times1ButtonPic) {
        this.times1ButtonPic = times1ButtonPic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public void setTurntableBackgroundPic(String turntableBackgroundPic) {
        this.turntableBackgroundPic = turntableBackgroundPic;
    }

    public void setTurntablePic(String turntablePic) {
        this.turntablePic = turntablePic;
    }
}
