/*
 * Room entity pairing a contract type with one GoodsItemBean, which the nested converter stores as
 * a JSON text column.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;
import app.util.LogUtils2;

@Entity
public class ContractRingTokenGoodsInfoItemBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    private int contractType;
    /**
     * May be null; the converter writes null as an empty string and reads an empty or null column
     * back as null, so null survives a round trip.
     */
    @Nullable
    @TypeConverters(GoodsInfoBeanConverter.class)
    private GoodsItemBean goodsInfoBean;

    public int getContractType() {
        return contractType;
    }

    public GoodsItemBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setGoodsInfoBean(GoodsItemBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }

    public static class GoodsInfoBeanConverter {

        @TypeConverter
        public String convertToDatabaseValue(GoodsItemBean entityProperty) {
            if (entityProperty == null) return "";
            String beanToJson = JsonUtils.beanToJson(entityProperty);
            // Each non-null write logs the produced JSON under the StaticResourceManager__ tag.
            LogUtils2.log("StaticResourceManager__", "戒指信物资源入库：" + beanToJson);
            return beanToJson;
        }

        @TypeConverter
        public GoodsItemBean convertToEntityProperty(String databaseValue) {
            // Any other text is handed to JsonUtils to parse into a GoodsItemBean.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToBean(databaseValue, GoodsItemBean.class);
        }

    }
}
