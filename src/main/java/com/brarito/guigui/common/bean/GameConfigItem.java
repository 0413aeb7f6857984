package com.brarito.guigui.common.bean;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class GameConfigItem {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    private String gameIcon;
    private long gameId;
    private String gameName;

    public String getGameIcon() {
        return gameIcon;
    }

    public long getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
