package com.brarito.guigui.common.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one ice-breaker item offered in a new chat, from the static resource list. The
 * server id is the primary key.
 */
@Entity
public class FriendIceItemBean {
    @PrimaryKey @NonNull
    public String id = "";
    @Nullable
    public String pic;
    public int type;
    public long time;
    public int state;
    @Nullable
    public String title;
    public int showType;
}
