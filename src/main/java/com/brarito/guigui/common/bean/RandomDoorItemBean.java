/*
 * Room entity for one random room door from the static resource list. Each private field is one
 * column, which Room reads and writes through the matching getter and setter. No method does more
 * than get or set its field.
 */
package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one entry of the static resource "voice_random" (random room doors). The server
 * id is the primary key.
 */
@Entity
public class RandomDoorItemBean {
    /**
     * The server id is the primary key, so two doors with the same id can never be two rows. It
     * must not be null.
     */
    @PrimaryKey @NonNull
    private String id = "";
    private int index;
    /**
     * Pic, tag, name and desc may be null in the table, so callers of their getters must handle
     * null.
     */
    @Nullable
    private String pic;
    @Nullable
    private String tag;
    @Nullable
    private String name;
    @Nullable
    private String desc;
    private int state;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
