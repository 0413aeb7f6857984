/*
 * Groups three strings for a voice level's resources, a message background and room and shop
 * icons, behind plain getters and setters with no checks, so any of them may be null.
 */
package com.brarito.guigui.lantaren.bean;

public class VoiceLevelResourceBean {

    private String messageBg;

    private String roomIcon;

    private String shopIcon;


    public String getMessageBg() {
        return messageBg;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setMessageBg(String messageBg) {
        this.messageBg = messageBg;
    }

    public void setRoomIcon(String roomIcon) {
        this.roomIcon = roomIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

}
