/*
 * A Room entity for one room index entry, with the same columns as a room category. Its pic string
 * can hold several comma-separated pictures, which getPicList splits into a list. The match-rule
 * list is kept in one JSON text column through this class's own RoomMatchInfosBeanConverter.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.JsonUtils;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * Room index item bean.
 */
@Entity
public class RoomIndexItemBean {
    /**
     * A new object holds 0 here, which Room's autoGenerate replaces with a generated key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    private String name = "";
    private String pic = "";
    private String topPic = "";
    private int index;
    private int type;
    @TypeConverters(RoomMatchInfosBeanConverter.class)
    private List<RoomMatchInfosBean> roomMatchInfos;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }


    public String getPic() {
        return pic;
    }

    public List<String> getPicList() {
        // Splits pic on commas, so "a.png,b.png" gives two entries and null or "" gives a new
        // empty ArrayList. String.split drops trailing empty parts: "a,b," gives [a, b], while
        // ",a" gives ["", a]. The non-empty result comes from Arrays.asList and is fixed-size, so
        // adding or removing throws.
        return pic == null || pic.isEmpty() ? new ArrayList<>() : Arrays.asList(pic.split(","));
    }

    /**
     * Gets room match infos.
     *
     * @return the room match infos
     */
    public List<RoomMatchInfosBean> getRoomMatchInfos() {
        return roomMatchInfos;
    }

    public String getTopPic() {
        return topPic;
    }

    public int getType() {
        return type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Sets room match infos.
     *
     * @param roomMatchInfos
     */
    public void setRoomMatchInfos(List<RoomMatchInfosBean> roomMatchInfos) {
        this.roomMatchInfos = roomMatchInfos;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class RoomMatchInfosBeanConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<RoomMatchInfosBean> entityProperty) {
            // A null list and an empty list both persist as an empty string, which reads back as
            // null. An empty rule list therefore comes back as null.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return JsonUtils.beanToJson(entityProperty);
        }

        @TypeConverter
        public List<RoomMatchInfosBean> convertToEntityProperty(String databaseValue) {
            // An empty or null column gives null, not an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToArrayList(databaseValue, RoomMatchInfosBean.class);
        }
    }
}
