package com.brarito.guigui.lantaren.bean;

import b60.l_2;
import b60.m_2;

/**
 * 游戏匹配model
 */
public final class GameMatchingBean {

    @m_2
    private String gameId;
    @m_2
    private String gameLevelId;
    @m_2
    private String gameZoneId;

    /**
     * May be null until a setter has run.
     */
    @m_2
    public final String getGameId() {
        return gameId;
    }

    @m_2
    public final String getGameLevelId() {
        return gameLevelId;
    }

    @m_2
    public final String getGameZoneId() {
        return gameZoneId;
    }

    public final void setGameId(@m_2 String gameId) {
        this.gameId = gameId;
    }

    public final void setGameLevelId(@m_2 String gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public final void setGameZoneId(@m_2 String gameZoneId) {
        this.gameZoneId = gameZoneId;
    }


    @Override
    @l_2
    public String toString() {
        // Null fields are printed as the text "null".
        return "游戏" + this.gameId + "区服" + this.gameZoneId + "段位" + this.gameLevelId;
    }
}
