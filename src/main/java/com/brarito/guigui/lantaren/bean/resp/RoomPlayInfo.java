/*
 * Stores a room play's name and description as two strings with getters and setters and no
 * validation, so either may be null.
 */
package com.brarito.guigui.lantaren.bean.resp;

public class RoomPlayInfo {
    private String playName;
    private String playDesc;

    public String getPlayDesc() {
        return playDesc;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayDesc(String playDesc) {
        this.playDesc = playDesc;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }
}
