/*
 * Room row for one heat level of a room config: the config id, the level number, its score and a
 * JSON resource string that is parsed into a VoiceLevelResourceBean on demand.
 */
package com.brarito.guigui.common.bean;

import com.brarito.guigui.lantaren.bean.VoiceLevelResourceBean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util.JsonUtils;

@Entity
public class VoiceHotLevelConfigItemBean {

    @PrimaryKey(autoGenerate = true)
    public Long id;

    private int roomHotLevelConfigId;
    private int level;
    private int score;
    private String resource = "";

    public int getLevel() {
        return level;
    }

    public String getResource() {
        return resource;
    }

    public int getRoomHotLevelConfigId() {
        return roomHotLevelConfigId;
    }

    public int getScore() {
        return score;
    }

    /**
     * Parses the JSON with JsonUtils on every call instead of caching the result; it returns null
     * only after resource has been set to null, since the field starts out empty.
     */
    public VoiceLevelResourceBean getVoiceLevelResourceBean() {
        if (resource != null)
            return JsonUtils.fromJsonToBean(resource, VoiceLevelResourceBean.class);
        else
            return null;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setRoomHotLevelConfigId(int roomHotLevelConfigId) {
        this.roomHotLevelConfigId = roomHotLevelConfigId;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
