/*
 * Holds a music name and singer together with a userId and a userMusicId, each behind a plain
 * getter and setter. The strings stay null and the ids 0 until set.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class MusicInfoBean {
    private String musicName;
    private String musicSinger;
    private int userId;
    private int userMusicId;

    public String getMusicName() {
        return musicName;
    }

    public String getMusicSinger() {
        return musicSinger;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserMusicId() {
        return userMusicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicSinger(String musicSinger) {
        this.musicSinger = musicSinger;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The parameter is named musicId, but it sets userMusicId; there is no separate music id
     * field.
     */
    public void setUserMusicId(int musicId) {
        userMusicId = musicId;
    }
}
