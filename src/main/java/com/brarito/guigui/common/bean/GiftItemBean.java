/*
 * Room entity for one gift send type: its id, name, icon, show scene and sort number, plus the
 * goods offered under it. The goods list is stored as one JSON text column by
 * GiftItemDataConverter, while each other field is a column of its own.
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
public class GiftItemBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int sortNum;
    /**
     * The string fields default to "", so a freshly built bean does not return null from these
     * getters until a setter or a database load overwrites them.
     */
    public String goodsSendShowScene = "";
    public int goodsSendTypeId;
    public String goodsSendTypeIoc = "";
    public String goodsSendTypeName = "";
    /**
     * Serialized through GiftItemDataConverter; loading a row whose column is empty leaves this
     * null, not an empty list.
     */
    @TypeConverters(GiftItemDataConverter.class)
    public List<GiftItemData> goods;

    public List<GiftItemData> getGoods() {
        return goods;
    }

    public String getGoodsSendShowScene() {
        return goodsSendShowScene;
    }

    public int getGoodsSendTypeId() {
        return goodsSendTypeId;
    }

    public String getGoodsSendTypeIoc() {
        return goodsSendTypeIoc;
    }

    public String getGoodsSendTypeName() {
        return goodsSendTypeName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setGoods(List<GiftItemData> goods) {
        this.goods = goods;
    }

    public void setGoodsSendShowScene(String goodsSendShowScene) {
        this.goodsSendShowScene = goodsSendShowScene;
    }

    public void setGoodsSendTypeId(int goodsSendTypeId) {
        this.goodsSendTypeId = goodsSendTypeId;
    }

    public void setGoodsSendTypeIoc(String goodsSendTypeIoc) {
        this.goodsSendTypeIoc = goodsSendTypeIoc;
    }

    public void setGoodsSendTypeName(String goodsSendTypeName) {
        this.goodsSendTypeName = goodsSendTypeName;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * Entry for one goods item under a send type, including what it consumes and a vipLevel; it is
     * kept only inside the parent's JSON text.
     */
    public static class GiftItemData {
        public int consumeGoodsId;
        public int consumeGoodsNum;
        public int consumeGoodsType;
        public int goodsId;
        public int goodsSendId;
        public int goodsSendTypeId;
        public String goodsSendTypeName;
        public String labelId;
        public int vipLevel;
    }

    public static class GiftItemDataConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<GiftItemData> entityProperty) {
            // Null and empty both yield "", so zero goods are stored as empty text.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public List<GiftItemData> convertToEntityProperty(String databaseValue) {
            // Empty or null text returns null, so a send type saved with no goods reloads with
            // goods equal to null.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToList(databaseValue, GiftItemData.class);
            }
        }
    }
}
