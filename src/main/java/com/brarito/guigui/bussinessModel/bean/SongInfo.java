package com.brarito.guigui.bussinessModel.bean;

import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SongInfo {
    /**
     * A null id lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @Nullable
    private String name;
    @Nullable
    private String singer;
    @Nullable
    private String path;
    private int userId;

    public SongInfo() {
    }

    public SongInfo(Long id, String name, String singer, String path, int userId) {
        this.id = id;
        this.name = name;
        this.singer = singer;
        this.path = path;
        this.userId = userId;
    }

    /**
     * Equality and hashCode use only id. An object whose id is still null is equal only to itself.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SongInfo) {
            SongInfo read = (SongInfo) obj;
            // With id 5 on both sides this is true; with a null id only the same instance matches.
            return id != null ? id.equals(read.id) : this == read;
        } else {
            return false;
        }
    }

    public Long getId() {
        return id;
    }

    /**
     * Concatenating "" turns a null name into the string "null", so callers never get null but may
     * get that text; getPath and getSinger do the same.
     */
    public String getName() {
        return name + "";
    }

    public String getPath() {
        return path + "";
    }

    public String getSinger() {
        return singer + "";
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Before insert the hash is the identity hash, after an id is set it is id.intValue(), so
        // an instance put into a hash set before insert is not found afterwards. Ids differing by
        // 2^32, such as 1 and 4294967297, share a hash.
        return id != null ? id.intValue() : System.identityHashCode(this);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
