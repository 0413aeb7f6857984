package com.brarito.guigui.main.bean;

import java.util.ArrayList;

/**
 * A user's game data: the games the user is certified in, each with its partner positions.
 */
public class GameDataBean {
    private ArrayList<UserGameCertificationsBean> userGameCertifications;

    public ArrayList<UserGameCertificationsBean> getUserGameCertifications() {
        return userGameCertifications;
    }
}
