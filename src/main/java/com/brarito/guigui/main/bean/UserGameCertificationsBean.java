package com.brarito.guigui.main.bean;

import java.util.ArrayList;

/**
 * One game certification of a user (game, level, zone, location and in-game nickname) with the
 * partner positions of the game card. Any field may be missing from the server JSON.
 */
public class UserGameCertificationsBean {
    /** -1 until the server's value is read: a new bean is the card list's "add card" slot. */
    private Integer gameId = -1;
    private Integer gameLevelId;
    private Integer gameZoneId;
    private String gameLocationId;
    private String gameNickName;
    private ArrayList<UserGamePartnerPositionsBean> userGamePartnerPositions;

    public Integer getGameId() {
        return gameId;
    }

    public Integer getGameLevelId() {
        return gameLevelId;
    }

    public Integer getGameZoneId() {
        return gameZoneId;
    }

    public String getGameLocationId() {
        return gameLocationId;
    }

    public String getGameNickName() {
        return gameNickName;
    }

    public ArrayList<UserGamePartnerPositionsBean> getUserGamePartnerPositions() {
        return userGamePartnerPositions;
    }
}
