/*
 * Stores one goods-show entry as a Room row: item id, type, grade, icon and name, plus a list of
 * attribute type/value pairs kept as JSON text in a single column. GoodsShowBean's payload is a
 * list of these rows, and the nested converter handles that list's column.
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
public class GoodsShowItemBean {

    /**
     * Boxed Long key: with autoGenerate, a null id lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    private int goodsType; //商品类型
    /**
     * These start at 0 and empty strings, so a new entry has no null name or icon until a setter
     * passes null.
     */
    private int goodsId = 0;
    private int goodsGrade = 0;
    private String goodsIoc = "";
    private String goodsName = "";
    @Nullable
    @TypeConverters(value = {GoodsShowInfoBeanConverter.class})
    private List<GoodsShowInfoBean> goodsShowInfoBeanList;

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<GoodsShowInfoBean> getGoodsShowInfoBeanList() {
        return goodsShowInfoBeanList;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsShowInfoBeanList(List<GoodsShowInfoBean> goodsShowInfoBeanList) {
        this.goodsShowInfoBeanList = goodsShowInfoBeanList;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public static class GoodsShowInfoBeanConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<GoodsShowInfoBean> entityProperty) {
            // A null or empty list is saved as an empty string and reads back as null, so the
            // getter can return null even after an empty list was stored.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            } else {
                return JsonUtils.beanToJson(entityProperty);
            }
        }

        @TypeConverter
        public List<GoodsShowInfoBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                // The element class is passed because the list's generic type is erased at
                // runtime.
                return JsonUtils.fromJsonToList(databaseValue, GoodsShowInfoBean.class);
            }
        }
    }
}
