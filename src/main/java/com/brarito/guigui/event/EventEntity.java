package com.brarito.guigui.event;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EventEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @Nullable
    public String value;

    public int state;

    public String getValue() {
        return value;
    }

    public int getState() {
        return state;
    }

    public long getId() {
        return id;
    }

    public boolean isHandled() {
        return state == 1;
    }

    public void setValue(String val) {
        this.value = val;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Takes no argument and can only write 1, so nothing in this class returns an entity to the
     * unhandled state.
     */
    public void setState() {
        this.state = 1;
    }

    public EventEntity() {

    }

    public EventEntity(String json) {
        this.value = json;
    }
}
