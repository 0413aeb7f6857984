/*
 * Room entity grouping gift-wall entries into three lists, read by Gson from the JSON keys "0",
 * "1" and "2". GiftWallListConverter stores each list as one JSON text column. Each entry carries
 * its nested goods object inside that same text rather than in a column of its own.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import app.util.JsonUtils;

@Entity
public class GiftWallItemBean {
    /**
     * Boxed Long; a null id tells Room to generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * The Gson keys "0", "1" and "2" map to the base, notify and high lists in that order;
     * changing a key stops it matching the incoming JSON.
     */
    @SerializedName("0")
    @TypeConverters(GiftWallListConverter.class)
    public List<GiftWallItemData> baseGiftList;
    @SerializedName("1")
    @TypeConverters(GiftWallListConverter.class)
    public List<GiftWallItemData> notifyGiftList;
    @SerializedName("2")
    @TypeConverters(GiftWallListConverter.class)
    public List<GiftWallItemData> highGiftList;

    /**
     * Keeps the given list references as they are, nulls included.
     */
    public GiftWallItemBean(List<GiftWallItemData> baseGiftList, List<GiftWallItemData> notifyGiftList,
                            List<GiftWallItemData> highGiftList) {
        this.baseGiftList = baseGiftList;
        this.notifyGiftList = notifyGiftList;
        this.highGiftList = highGiftList;
    }

    public List<GiftWallItemData> getBaseGiftList() {
        return baseGiftList;
    }

    public List<GiftWallItemData> getHighGiftList() {
        return highGiftList;
    }

    public List<GiftWallItemData> getNotifyGiftList() {
        return notifyGiftList;
    }

    public void setBaseGiftList(List<GiftWallItemData> baseGiftList) {
        this.baseGiftList = baseGiftList;
    }

    public void setHighGiftList(List<GiftWallItemData> highGiftList) {
        this.highGiftList = highGiftList;
    }

    public void setNotifyGiftList(List<GiftWallItemData> notifyGiftList) {
        this.notifyGiftList = notifyGiftList;
    }

    public GiftWallItemBean() {}

    /**
     * One wall slot; goodsData is a nested object that the JSON library serializes together with
     * the other fields.
     */
    public static class GiftWallItemData {
        public int customizableStatus;
        public GoodsItemBean goodsData;
        public int goodsId;
        public int needActiveStatus;
        public int order;
        public int showStatus;
    }

    public static class GiftWallListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<GiftWallItemData> entityProperty) {
            // Null and empty lists both become "", so the two cases cannot be told apart once
            // stored.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public List<GiftWallItemData> convertToEntityProperty(String databaseValue) {
            // "" or null produces null, so a wall list saved empty is reloaded as null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToList(databaseValue, GiftWallItemData.class);
            }
        }
    }
}
