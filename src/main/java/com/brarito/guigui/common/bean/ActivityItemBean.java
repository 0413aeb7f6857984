/*
 * Room entity holding the activity entrance lists, one list per placement. Each list column is
 * stored as JSON text by ActivityItemConverter. getAllList merges seven of the lists in a fixed
 * order so that findEnterByTaskId and findEnterByUrl can scan them in one pass and return the
 * first match. userManualAction and the non-persisted homeVoiceBanner are left out of that merge.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import resource.ResourceKey;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import app.util.JsonUtils;

@Entity
public class ActivityItemBean {
    /**
     * The KEY_ constants share their numbers with the ResourceKey values on the fields below, for
     * example KEY_HOME_ENTER 1 with homeEnter's "1". No constant or field uses 5.
     */
    public static final byte KEY_HOME_ENTER = 1;
    public static final byte KEY_ROOM_ACTION_1 = 2;
    public static final byte KEY_ROOM_FUNC_MENU = 3;
    public static final byte KEY_ROOM_ACTION_2 = 4;
    public static final byte KEY_ROOM_WONDERFUL_ACTION = 6;
    public static final byte KEY_HOME_ME_ACTION = 7;
    public static final byte KEY_ROOM_ACTIVITY_ACTION = 8;
    public static final byte KEY_USER_MANUAL_ACTION = 9;

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ResourceKey({"1"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> homeEnter;

    @ResourceKey({"2"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> roomHomeEnter;


    @ResourceKey({"3"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> roomFuncMenuEnter;


    @ResourceKey({"4"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> roomRoomBlessingBag;

    @ResourceKey({"6"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> roomRoomWonderfulActivities;

    @ResourceKey({"7"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> homeMeBag;

    @ResourceKey({"8"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> roomActivityAction;

    @ResourceKey({"9"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> userManualAction;

    @Ignore
    @ResourceKey({"10"})
    @TypeConverters(ActivityItemConverter.class)
    public List<ActivityEnterItem> homeVoiceBanner;

    /**
     * Takes every persisted list except the id and leaves homeVoiceBanner null.
     */
    public ActivityItemBean(List<ActivityEnterItem> homeEnter, List<ActivityEnterItem> roomHomeEnter, List<ActivityEnterItem> roomFuncMenuEnter, List<ActivityEnterItem> roomRoomBlessingBag, List<ActivityEnterItem> roomRoomWonderfulActivities, List<ActivityEnterItem> homeMeBag, List<ActivityEnterItem> roomActivityAction, List<ActivityEnterItem> userManualAction) {
        this.homeEnter = homeEnter;
        this.roomHomeEnter = roomHomeEnter;
        this.roomFuncMenuEnter = roomFuncMenuEnter;
        this.roomRoomBlessingBag = roomRoomBlessingBag;
        this.roomRoomWonderfulActivities = roomRoomWonderfulActivities;
        this.homeMeBag = homeMeBag;
        this.roomActivityAction = roomActivityAction;
        this.userManualAction = userManualAction;
    }

    /**
     * Builds a new list each call, in the order homeEnter, roomHomeEnter, roomFuncMenuEnter,
     * roomRoomBlessingBag, roomRoomWonderfulActivities, homeMeBag, roomActivityAction. Null fields
     * are skipped. userManualAction and homeVoiceBanner are never included.
     */
    private List<ActivityEnterItem> getAllList() {
        List<ActivityEnterItem> allList = new ArrayList<>();
        if (homeEnter != null) {
            allList.addAll(homeEnter);
        }
        if (roomHomeEnter != null) {
            allList.addAll(roomHomeEnter);
        }
        if (roomFuncMenuEnter != null) {
            allList.addAll(roomFuncMenuEnter);
        }
        if (roomRoomBlessingBag != null) {
            allList.addAll(roomRoomBlessingBag);
        }
        if (roomRoomWonderfulActivities != null) {
            allList.addAll(roomRoomWonderfulActivities);
        }
        if (homeMeBag != null) {
            allList.addAll(homeMeBag);
        }
        if (roomActivityAction != null) {
            allList.addAll(roomActivityAction);
        }
        return allList;
    }

    /**
     * Linear search that returns the first entry whose taskId equals the argument, or null. An
     * entry with a null taskId is skipped.
     */
    public ActivityEnterItem findEnterByTaskId(String taskId) {
        // Example: if homeEnter and roomActivityAction both hold an item with taskId "a", the
        // homeEnter one is returned because it comes first. A null argument never equals a
        // non-null taskId, so the result is null.
        List<ActivityEnterItem> all = getAllList();
        for (ActivityEnterItem item : all) {
            if (item.taskId != null && item.taskId.equals(taskId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same as findEnterByTaskId but matches on url; an entry with a null url is skipped.
     */
    public ActivityEnterItem findEnterByUrl(String url) {
        // Searches the same seven lists in the same order as findEnterByTaskId, so items that
        // exist only in userManualAction or homeVoiceBanner are never found.
        List<ActivityEnterItem> all = getAllList();
        for (ActivityEnterItem item : all) {
            if (item.url != null && item.url.equals(url)) {
                return item;
            }
        }
        return null;
    }

    public List<ActivityEnterItem> getHomeEnter() {
        return homeEnter;
    }

    public List<ActivityEnterItem> getHomeVoiceBanner() {
        return homeVoiceBanner;
    }

    public void setHomeVoiceBanner(List<ActivityEnterItem> homeVoiceBanner) {
        this.homeVoiceBanner = homeVoiceBanner;
    }

    public List<ActivityEnterItem> getRoomHomeEnter() {
        return roomHomeEnter;
    }

    public List<ActivityEnterItem> getRoomFuncMenuEnter() {
        return roomFuncMenuEnter;
    }

    public List<ActivityEnterItem> getRoomRoomBlessingBag() {
        return roomRoomBlessingBag;
    }

    public List<ActivityEnterItem> getRoomRoomWonderfulActivities() {
        return roomRoomWonderfulActivities;
    }

    public List<ActivityEnterItem> getHomeMeBag() {
        return homeMeBag;
    }

    public List<ActivityEnterItem> getUserManualAction() {
        return userManualAction;
    }

    public void setHomeEnter(List<ActivityEnterItem> homeEnter) {
        this.homeEnter = homeEnter;
    }

    public void setRoomHomeEnter(List<ActivityEnterItem> roomHomeEnter) {
        this.roomHomeEnter = roomHomeEnter;
    }

    public void setRoomFuncMenuEnter(List<ActivityEnterItem> roomFuncMenuEnter) {
        this.roomFuncMenuEnter = roomFuncMenuEnter;
    }

    public void setRoomRoomBlessingBag(List<ActivityEnterItem> roomRoomBlessingBag) {
        this.roomRoomBlessingBag = roomRoomBlessingBag;
    }

    public void setRoomRoomWonderfulActivities(List<ActivityEnterItem> roomRoomWonderfulActivities) {
        this.roomRoomWonderfulActivities = roomRoomWonderfulActivities;
    }

    public void setHomeMeBag(List<ActivityEnterItem> homeMeBag) {
        this.homeMeBag = homeMeBag;
    }

    public List<ActivityEnterItem> getRoomActivityAction() {
        return roomActivityAction;
    }

    public void setRoomActivityAction(List<ActivityEnterItem> roomActivityAction) {
        this.roomActivityAction = roomActivityAction;
    }

    public void setUserManualAction(List<ActivityEnterItem> userManualAction) {
        this.userManualAction = userManualAction;
    }

    public ActivityItemBean() {
    }

    /**
     * Shared by every list column. On write, a null or empty list becomes "". On read, "" or null
     * becomes null, so an empty list does not survive a save and load.
     */
    public static class ActivityItemConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<ActivityEnterItem> entityProperty) {
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            // Non-empty lists go through JsonUtils.beanToJson, while convertToEntityProperty reads
            // them with fromJsonToList.
            return JsonUtils.beanToJson(entityProperty);
        }

        @TypeConverter
        public List<ActivityEnterItem> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToList(databaseValue, ActivityEnterItem.class);
        }
    }

    /**
     * One entrance entry, serialised only as part of a list column's JSON and not as a table of
     * its own.
     */
    public static class ActivityEnterItem {
        //活动名称
        public String name;
        //活动地址
        public String url;
        //活动icon
        public String icon;
        //活动显示多功能界面的图片
        public String pic;
        //活动显示banner的图片
        public String bannerPic;
        //活动显示时间
        public long showTime;
        //活动隐藏时间
        public long hiddenTime;
        //活动类型
        public byte showType;
        //活动id
        public String taskId;
    }

}
