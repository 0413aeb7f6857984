/*
 * Room entity holding three background lists, one per placement. Each is stored as JSON text by
 * BackListConverter. The nested BackgroundContentBean describes one background and has two checks
 * that classify its media by file suffix.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import resource.ResourceKey;

import androidx.room.Ignore;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import app.util.JsonUtils;

@Entity
public class BackgroundItemBean {
    /**
     * A null Long id on insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * The three lists share one converter, so all of them follow the same empty-list and null
     * rules.
     */
    @ResourceKey(value = {"1"})
    @TypeConverters(BackListConverter.class)
    public List<BackgroundContentBean> splashBackList;
    @ResourceKey(value = {"2"})
    @TypeConverters(BackListConverter.class)
    public List<BackgroundContentBean> roomBgList;
    @ResourceKey(value = {"3"})
    @TypeConverters(BackListConverter.class)
    public List<BackgroundContentBean> userDetailBackList;

    public BackgroundItemBean(List<BackgroundContentBean> splashBackList, List<BackgroundContentBean> roomBgList, List<BackgroundContentBean> userDetailBackList) {
        this.splashBackList = splashBackList;
        this.roomBgList = roomBgList;
        this.userDetailBackList = userDetailBackList;
    }

    public List<BackgroundContentBean> getRoomBgList() {
        return roomBgList;
    }

    public List<BackgroundContentBean> getSplashBackList() {
        return splashBackList;
    }

    public List<BackgroundContentBean> getUserDetailBackList() {
        return userDetailBackList;
    }

    public void setRoomBgList(List<BackgroundContentBean> roomBgList) {
        this.roomBgList = roomBgList;
    }

    public void setSplashBackList(List<BackgroundContentBean> splashBackList) {
        this.splashBackList = splashBackList;
    }

    public void setUserDetailBackList(List<BackgroundContentBean> userDetailBackList) {
        this.userDetailBackList = userDetailBackList;
    }

    public static class BackListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<BackgroundContentBean> entityProperty) {
            // Null and empty lists both become "", so an empty list reads back as null.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return JsonUtils.beanToJson(entityProperty);
        }

        @TypeConverter
        public List<BackgroundContentBean> convertToEntityProperty(String databaseValue) {
            // Both "" and null read back as null, never as an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToList(databaseValue, BackgroundContentBean.class);
        }
    }

    /**
     * One background entry, serialised only inside a list column's JSON.
     */
    public static class BackgroundContentBean {
        public String id;
        //背景URL地址
        public String backgroundIcon;
        public String backgroundSvga;
        public long createTime;
        public int sort;
        public int backgroundType;
        public int backgroundStatus;
        /**
         * currentUse is private with its own accessors, unlike the public fields, and defaults to
         * false.
         */
        @Ignore
        private boolean currentUse;//是否是当前使用

        //跳转的Url
        public String linkUrl;

        public boolean isCurrentUse() {
            return currentUse;
        }


        public void setCurrentUse(boolean currentUse) {
            this.currentUse = currentUse;
        }

        //判断动画资源是不是mp4
        public boolean isActive() {
            return !TextUtils.isEmpty(backgroundSvga) && backgroundSvga.endsWith(".mp4");
        }

        //判断是不是动态背景
        public boolean isDynamic() {
            return !TextUtils.isEmpty(backgroundIcon) && (backgroundIcon.endsWith(".mp4") || backgroundIcon.endsWith(".gif") || backgroundIcon.endsWith(".pag") || backgroundIcon.endsWith(".svga"));
        }
    }

    public BackgroundItemBean() {
    }
}
