package com.brarito.guigui.bussinessModel.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for a title a user made for someone (kept in the forever database); the row id is
 * generated on insert.
 */
@Entity
public class TitleBean {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private int userId;
    @NonNull
    private String title = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }
}
