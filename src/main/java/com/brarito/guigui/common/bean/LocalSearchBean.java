package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one search history entry (forever database); the text searched is the key, so
 * searching the same text again keeps one row.
 */
@Entity
public class LocalSearchBean {
    @PrimaryKey @NonNull
    public String Name;

    public LocalSearchBean(@NonNull String Name) {
        this.Name = Name;
    }
}
