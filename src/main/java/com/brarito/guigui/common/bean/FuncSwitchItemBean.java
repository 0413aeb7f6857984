package com.brarito.guigui.common.bean;

import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one function switch of the static resource "func switch" list: state 1 means
 * the function named by key is on.
 */
@Entity
public class FuncSwitchItemBean {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @Nullable
    public String key;
    public int state;
}
