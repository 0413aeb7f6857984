/*
 * Room entity for one screen's set of images, namely background, banner, button and icon pictures,
 * keyed by a string id and reached through plain getters and setters.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LuckScreenItemBean {
    /**
     * Non-null key with no default, so it must be assigned before Room inserts the row.
     */
    @PrimaryKey
    @NonNull
    public String id;
    /**
     * The picture fields start empty, so a getter returns "" when the value was never set.
     */
    private String  backgroundPic="";
    private String  bannerPic="";
    private String  buttonPic="";
    private String  icon="";

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getButtonPic() {
        return buttonPic;
    }

    public String getIcon() {
        return icon;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setButtonPic(String buttonPic) {
        this.buttonPic = buttonPic;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
