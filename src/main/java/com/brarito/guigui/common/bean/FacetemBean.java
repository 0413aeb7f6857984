/*
 * Room entity for a face item whose resource list is stored as one JSON text column through
 * FaceConverter. FaceResourceInfo is the element type inside that JSON, and its toEmojInfo turns
 * one entry into an EmojInfo.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;

@Entity
public class FacetemBean {
    public String name;
    public String icon;
    public String description;
    public int faceType;
    /**
     * Can be null in the row: the converter stores a null or empty list as "" and reads "" back as
     * null.
     */
    @Nullable
    @TypeConverters(FaceConverter.class)
    List<FaceResourceInfo> faceResourceInfoList;

    @PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * The strings start empty; the list stays null until set.
     */
    public FacetemBean() {
        name = "";
        icon = "";
        description = "";
    }

    public FacetemBean(String name, String icon, String description, int faceType, List<FaceResourceInfo> faceResourceInfoList) {
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.faceType = faceType;
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public String getDescription() {
        return description;
    }


    /**
     * Never returns null. When the field is null a new empty list is returned, so adding to that
     * list does not change this bean.
     */
    public List<FaceResourceInfo> getFaceResourceInfoList() {
        return faceResourceInfoList == null ? new ArrayList<>() : faceResourceInfoList;
    }

    public int getFaceType() {
        return faceType;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaceResourceInfoList(List<FaceResourceInfo> faceResourceInfoList) {
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class FaceResourceInfo {
        public int type;
        public int code;
        public String name;
        public String ioc;
        public String description;
        public long time;
        public int showType;
        public int vipLevel;
        public String pic;
        public String svga;

        /**
         * Always marks the result online and copies code, name, ioc and vipLevel, then picks the
         * animation source from pic.
         */
        public EmojInfo toEmojInfo() {
            EmojInfo info = new EmojInfo();
            info.setOnline(true);
            info.setEmojId(code);
            info.setEmojName(name);
            info.setEmojPic(ioc);
            info.setVipLock(vipLevel);
            // With an empty or null pic, the animation falls back to ioc and no emoj type is set.
            // The suffix check is case-sensitive, so "a.GIF" gets type 0 while "a.png" gets type
            // 1.
            if (!TextUtils.isEmpty(pic)) {
                // gif/png pictures get type 1, any other file type 0
                if (pic.endsWith("gif") || pic.endsWith("png")) {
                    info.setAnim(pic);
                    info.setEmojType(1);
                } else {
                    info.setAnim(pic);
                    info.setEmojType(0);
                }
            } else {
                info.setAnim(ioc);
            }
            // The cast from long to int keeps only the low 32 bits, so a time above
            // Integer.MAX_VALUE wraps around.
            info.setResultShowTime((int) time);
            return info;
        }
    }


    public static class FaceConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<FaceResourceInfo> faceResourceInfoList) {
            if (faceResourceInfoList == null || faceResourceInfoList.isEmpty()) return "";
            String beanToJson = JsonUtils.beanToJson(faceResourceInfoList);
            return beanToJson;
        }

        @TypeConverter
        public List<FaceResourceInfo> convertToEntityProperty(String databaseValue) {
            // Any non-empty text is parsed by JsonUtils into a list of FaceResourceInfo.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToList(databaseValue,FaceResourceInfo.class);
        }
    }
}
