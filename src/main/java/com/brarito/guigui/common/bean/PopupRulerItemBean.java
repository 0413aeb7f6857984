/*
 * A Room entity that pairs a recharge range string with a list of popup rules. The rules have no
 * table of their own. RulersBeanListConverter stores them in one text column as JSON on write and
 * turns that JSON back into RulersBean objects on read.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import app.util.JsonUtils;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class PopupRulerItemBean {
    @PrimaryKey(autoGenerate = true)
    public Long id;

    private String rechargeRange;

    public String getRechargeRange() {
        return rechargeRange;
    }

    public void setRechargeRange(String rechargeRange) {
        this.rechargeRange = rechargeRange;
    }

    @TypeConverters(RulersBeanListConverter.class)
    private List<RulersBean> rulers;

    public List<RulersBean> getRulers() {
        return rulers;
    }

    public void setRulers(List<RulersBean> rulers) {
        this.rulers = rulers;
    }

    public static class RulersBeanListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<RulersBean> entityProperty) {
            // A null list and an empty list both persist as an empty string. Such a value reads
            // back as null, so a saved empty rule list comes back as null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            }
            return JsonUtils.toJson(entityProperty);
        }

        @TypeConverter
        public List<RulersBean> convertToEntityProperty(String databaseValue) {
            // An empty or null column gives null, not an empty list. Callers of getRulers must
            // handle null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToList(databaseValue, RulersBean.class);
        }
    }

    /**
     * One rule entry. It is stored inside the rulers JSON column, not as its own table.
     */
    public static class RulersBean {
        public int delayTime;
        public int popType;
        public int sequence;
        public String url;
        public String pic;

        @Override
        public String toString() {
            return "RulersBean{" +
                    "delayTime=" + delayTime +
                    ", popType=" + popType +
                    ", sequence=" + sequence +
                    ", url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }
}
