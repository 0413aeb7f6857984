/*
 * Room entity that keeps every level table in one row: six lists of LevelContentBean, each read
 * from a numbered JSON key. Each list is stored as one JSON text column through
 * LevelListConverter. LevelContentBean describes a single level step, and LevelComparator orders
 * steps by their level number.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;

@Entity
public class LevelItemBean {
    /**
     * Gson fills this field from the JSON key "1", and the other lists come from keys "2", "3",
     * "6", "8" and "9". Changing a SerializedName therefore changes which incoming list lands in
     * which field.
     */
    @SerializedName("1")
    @TypeConverters(LevelListConverter.class)
    public List<LevelContentBean> wealthList;//财富等级
    @SerializedName("2")
    @TypeConverters(LevelListConverter.class)
    public List<LevelContentBean> charmList;//魅力等级
    @SerializedName("3")
    @TypeConverters(LevelListConverter.class)
    public List<LevelContentBean> nobleLevelList;//贵族等级
    @SerializedName("6")
    @TypeConverters(LevelListConverter.class)
    public List<LevelContentBean> vipLevelList;//vip贵族
    @SerializedName("8")
    @TypeConverters(LevelListConverter.class)
    public List<LevelContentBean> BlackGoldLevelList;//金刚等级
    @SerializedName("9")
    @TypeConverters(LevelListConverter.class)
    public List<LevelContentBean> CollectionCardLevelList;//收藏卡

    /**
     * Generated int key, where an id of 0 tells Room to assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;


    /**
     * Stores the given list references as they are, and id stays 0 until Room assigns it.
     */
    public LevelItemBean(List<LevelContentBean> wealthList,
            List<LevelContentBean> charmList,
            List<LevelContentBean> nobleLevelList,
            List<LevelContentBean> vipLevelList, List<LevelContentBean> blackGoldLevelList,
            List<LevelContentBean> collectionCardLevelList) {
        this.wealthList = wealthList;
        this.charmList = charmList;
        this.nobleLevelList = nobleLevelList;
        this.vipLevelList = vipLevelList;
        BlackGoldLevelList = blackGoldLevelList;
        CollectionCardLevelList = collectionCardLevelList;
    }

    public List<LevelContentBean> getBlackGoldLevelList() {
        return BlackGoldLevelList;
    }

    public List<LevelContentBean> getCharmList() {
        return charmList;
    }

    public List<LevelContentBean> getCollectionCardLevelList() {
        return CollectionCardLevelList;
    }

    public List<LevelContentBean> getNobleLevelList() {
        return nobleLevelList;
    }

    public List<LevelContentBean> getVipLevelList() {
        return vipLevelList;
    }

    public List<LevelContentBean> getWealthList() {
        return wealthList;
    }

    public void setBlackGoldLevelList(List<LevelContentBean> blackGoldLevelList) {
        BlackGoldLevelList = blackGoldLevelList;
    }

    public void setCharmList(List<LevelContentBean> charmList) {
        this.charmList = charmList;
    }

    public void setCollectionCardLevelList(List<LevelContentBean> collectionCardLevelList) {
        CollectionCardLevelList = collectionCardLevelList;
    }

    public void setNobleLevelList(List<LevelContentBean> nobleLevelList) {
        this.nobleLevelList = nobleLevelList;
    }

    public void setVipLevelList(List<LevelContentBean> vipLevelList) {
        this.vipLevelList = vipLevelList;
    }

    public void setWealthList(List<LevelContentBean> wealthList) {
        this.wealthList = wealthList;
    }

    public LevelItemBean() {
    }

    /**
     * One step of a level table, where level is the number LevelComparator sorts by.
     */
    public static class LevelContentBean {
        public int level;
        public String levelResource;
        public String levelName;
        public long expireTime;
        public String levelResourceV2;
        public String levelResourceShareJson;
        public int levelScore;
        public int levelStayScore;
        public int levelType;

    }

    /**
     * Sorts steps by level in ascending order, and comparing boxed Integers avoids the overflow
     * that subtracting two ints could cause. For levels 7 and 3 it returns a positive value, so
     * the step with level 3 comes first.
     */
    public static class LevelComparator implements Comparator<LevelContentBean> {
        @Override
        public int compare(LevelContentBean o1, LevelContentBean o2) {
            return Integer.valueOf(o1.level).compareTo(Integer.valueOf(o2.level));
        }
    }

    /**
     * Room applies these two methods to each annotated list field, turning a list into one text
     * column and back.
     */
    public static class LevelListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<LevelContentBean> entityProperty) {
            // Null and empty lists both store as the empty string, so a list saved with zero
            // elements is read back as null, not as an empty list.
            if (entityProperty == null || entityProperty.size() == 0)
                return "";
            else
                return JsonUtils.toJson(entityProperty);
        }

        @TypeConverter
        public List<LevelContentBean> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for both a null column and the empty string written above,
            // so either one yields null.
            if (TextUtils.isEmpty(databaseValue))
                return null;
            else
                return JsonUtils.fromJsonToList(databaseValue, LevelContentBean.class);
        }
    }

}
