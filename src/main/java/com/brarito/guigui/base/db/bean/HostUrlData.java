/*
 * Room entity that stores one optional string value under each urlName; the name is the primary
 * key, so no two rows share one, and urlValue may be null.
 */
package com.brarito.guigui.base.db.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HostUrlData {

    /**
     * Setters change the key in memory only; the stored row is not renamed.
     */
    @PrimaryKey
    @NonNull
    public String urlName;
    @Nullable
    public String urlValue;

    public HostUrlData(@NonNull String urlName, @Nullable String urlValue) {
        this.urlName = urlName;
        this.urlValue = urlValue;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUrlValue() {
        return urlValue;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setUrlValue(String urlValue) {
        this.urlValue = urlValue;
    }

}
