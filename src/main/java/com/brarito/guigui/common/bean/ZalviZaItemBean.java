/*
 * Room entity for one label node that can hold children of its own type, forming a tree inside a
 * single row. The children list is written to one JSON text column through ZalviZaConverter, and
 * the row itself gets a generated id.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import androidx.annotation.Nullable;

import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;

@Entity
public class ZalviZaItemBean {
    /**
     * Children are kept in this one column as JSON rather than as rows of their own.
     */
    @Nullable @TypeConverters(ZalviZaConverter.class)
    public List<ZalviZaItemBean> childrenList;
    public int    dataId;
    public String labelName;
    public int    labelType;

    /**
     * Boxed Long, so a null id lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * Leaves id null so Room assigns it on insert, and stores the list reference as given.
     */
    public ZalviZaItemBean(List<ZalviZaItemBean> childrenList, int dataId, String labelName, int labelType) {
        this.childrenList = childrenList;
        this.dataId = dataId;
        this.labelName = labelName;
        this.labelType = labelType;
    }

    public List<ZalviZaItemBean> getChildrenList() {
        return childrenList;
    }

    public int getDataId() {
        return dataId;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setChildrenList(List<ZalviZaItemBean> childrenList) {
        this.childrenList = childrenList;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    /**
     * labelName starts empty, while childrenList and id stay null and the int fields stay 0.
     */
    public ZalviZaItemBean() {
        labelName = "";
    }

    public static class ZalviZaConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<ZalviZaItemBean> entityProperty) {
            // Null and empty child lists both become "", and "" reads back as null, so a node
            // saved with no children has a null childrenList after the round trip.
            if (entityProperty == null || entityProperty.isEmpty())
                return "";
            else
                return JsonUtils.toJson(entityProperty);
        }

        @TypeConverter
        public List<ZalviZaItemBean> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for both a null column and "", so either one yields null.
            if (TextUtils.isEmpty(databaseValue))
                return null;
            else
                return JsonUtils.fromJsonToList(databaseValue, ZalviZaItemBean.class);
        }
    }
}
