package com.brarito.guigui.login.bean;

/**
 * The QQ user profile that the QQ login returns as JSON (read with Gson).
 */
public class QQUserInfo {
    private String nickname;
    private String gender;
    private String figureurl_qq;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }
}
