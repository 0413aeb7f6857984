package com.brarito.guigui.main.bean;

import com.brarito.guigui.login.bean.UserInfo;

/**
 * A recommended game partner: the user, the room the user is in (roomId 0 when in none) and the
 * text telling why the user is recommended.
 */
public class RecommendLugBean {
    private UserInfo user;
    private int roomId;
    private int roomType;
    private String recommendText;

    public UserInfo getUser() {
        return user;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRecommendText() {
        return recommendText;
    }
}
