/*
 * Room entity whose two list columns are stored as JSON text through the nested converters. Room
 * calls each converter on write and read, and the id is generated on insert. The two converters
 * treat empty input differently. The info converter turns a null or empty list into "" and "" back
 * into null, so an empty list reads back as null. The level converter only maps null to null and
 * hands an empty list to JsonUtils.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import app.util.JsonUtils;

@Entity
public class AchievementItemBean {

    private void test() {
        for (int i = 0; i < getAchievementInfoBeanList().size(); i++) {

        }
    }

    /**
     * A null Long id on insert lets Room assign the next generated key; after a load it holds the
     * row's key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    @TypeConverters(AchievementInfoBeanListConverter.class)
    private List<AchievementInfoBeanList> achievementInfoBeanList;

    @TypeConverters(AchievementLevelInfoBeanListConverter.class)
    private List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList;

    public List<AchievementInfoBeanList> getAchievementInfoBeanList() {
        return achievementInfoBeanList;
    }


    public static class AchievementInfoBeanListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<AchievementInfoBeanList> entityProperty) {
            // Null and empty lists both collapse to "", so a saved empty list comes back as null
            // rather than an empty list.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            return JsonUtils.toJson(entityProperty);
        }

        @TypeConverter
        public List<AchievementInfoBeanList> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty covers both null and "", matching what convertToDatabaseValue
            // writes for no entries.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            List<AchievementInfoBeanList> bean = JsonUtils.fromJsonToList(databaseValue, AchievementInfoBeanList.class);
            return bean;
        }


    }

    public List<AchievementLevelInfoBeanList> getAchievementLevelInfoBeanList() {
        return achievementLevelInfoBeanList;
    }

    public void setAchievementInfoBeanList(List<AchievementInfoBeanList> achievementInfoBeanList) {
        this.achievementInfoBeanList = achievementInfoBeanList;
    }

    public void setAchievementLevelInfoBeanList(List<AchievementLevelInfoBeanList> achievementLevelInfoBeanList) {
        this.achievementLevelInfoBeanList = achievementLevelInfoBeanList;
    }

    public static class AchievementLevelInfoBeanListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<AchievementLevelInfoBeanList> entityProperty) {
            // Only null is special-cased; an empty list still goes through JsonUtils.toJson.
            if (entityProperty == null) {
                return null;
            }
            return JsonUtils.toJson(entityProperty);
        }

        @TypeConverter
        public List<AchievementLevelInfoBeanList> convertToEntityProperty(String databaseValue) {
            // Only null maps back to null; any other string, including "", is handed to
            // JsonUtils.fromJsonToList.
            if (databaseValue == null) {
                return null;
            }
            List<AchievementLevelInfoBeanList> bean = JsonUtils.fromJsonToList(databaseValue, AchievementLevelInfoBeanList.class);
            return bean;
        }
    }

}
