/*
 * Holds three nullable string ids used for game matching (game, zone and level), with plain
 * accessors, and formats them for display in toString.
 */
package com.brarito.guigui.lantaren.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏匹配model
 */
public final class GameMatchingBean {

    @Nullable
    private String gameId;
    @Nullable
    private String gameLevelId;
    @Nullable
    private String gameZoneId;

    @Nullable
    public final String getGameId() {
        return gameId;
    }

    @Nullable
    public final String getGameLevelId() {
        return gameLevelId;
    }

    @Nullable
    public final String getGameZoneId() {
        return gameZoneId;
    }

    public final void setGameId(@Nullable String gameId) {
        this.gameId = gameId;
    }

    public final void setGameLevelId(@Nullable String gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public final void setGameZoneId(@Nullable String gameZoneId) {
        this.gameZoneId = gameZoneId;
    }


    @Override
    @NotNull
    public String toString() {
        // Joins the fields behind fixed labels in the order game, zone, level, not in field order;
        // a null field prints as the text "null".
        return "游戏" + this.gameId + "区服" + this.gameZoneId + "段位" + this.gameLevelId;
    }
}
