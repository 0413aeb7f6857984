/*
 * Room entity holding two lists of cast entries, read by Gson from the JSON keys "1" and "2". Each
 * list is kept in the database as a single JSON text column through GiftCastItemDataConverter. The
 * converter writes each list as JSON text and reads it back, turning empty text into null.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import app.util.JsonUtils;

@Entity
public class GiftCastItemBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Gson fills this field from the key "1"; renaming the field in code does not change the JSON
     * key it reads.
     */
    @SerializedName("1")
    @TypeConverters(GiftCastItemDataConverter.class)
    public List<GiftCastItemData> shopGiftCastList;
    /**
     * Bound to JSON key "2"; swapping the annotations between the two fields would swap the two
     * lists.
     */
    @SerializedName("2")
    @TypeConverters(GiftCastItemDataConverter.class)
    public List<GiftCastItemData> packageGiftCastList;

    /**
     * Either argument may be null; the references are kept as given.
     */
    public GiftCastItemBean(List<GiftCastItemData> shopGiftCastList, List<GiftCastItemData> packageGiftCastList) {
        this.shopGiftCastList = shopGiftCastList;
        this.packageGiftCastList = packageGiftCastList;
    }

    public List<GiftCastItemData> getPackageGiftCastList() {
        return packageGiftCastList;
    }

    public List<GiftCastItemData> getShopGiftCastList() {
        return shopGiftCastList;
    }

    public void setPackageGiftCastList(List<GiftCastItemData> packageGiftCastList) {
        this.packageGiftCastList = packageGiftCastList;
    }

    public void setShopGiftCastList(List<GiftCastItemData> shopGiftCastList) {
        this.shopGiftCastList = shopGiftCastList;
    }

    public GiftCastItemBean() {}

    /**
     * Plain holder for one cast entry; it has no Room annotations and exists only inside the JSON
     * column text.
     */
    public static class GiftCastItemData {
        private int goodsId;
        private int goodsSendId;
        private int goodsType;
        private int sendId;
        private int sendNum;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsSendId() {
            return goodsSendId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getSendId() {
            return sendId;
        }

        public int getSendNum() {
            return sendNum;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsSendId(int goodsSendId) {
            this.goodsSendId = goodsSendId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setSendId(int sendId) {
            this.sendId = sendId;
        }

        public void setSendNum(int sendNum) {
            this.sendNum = sendNum;
        }
    }

    public static class GiftCastItemDataConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<GiftCastItemData> entityProperty) {
            // An empty list is stored as "", the same as null, so after a round trip it comes back
            // as null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public List<GiftCastItemData> convertToEntityProperty(String databaseValue) {
            // Null or "" gives null, not an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToList(databaseValue, GiftCastItemData.class);
            }
        }
    }
}
