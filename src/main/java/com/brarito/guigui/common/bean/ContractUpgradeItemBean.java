/*
 * Room entity for an upgrade from one contract type to another, with the list of consumed goods
 * stored as a single JSON text column. The nested converter turns that list into JSON on write and
 * back into ContractUpgradeInfoBean objects on read. ContractUpgradeInfoBean exists only inside
 * that JSON, not as its own table.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.List;

import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;

@Entity
public class ContractUpgradeItemBean {

    /**
     * Boxed Long key; a null id makes Room assign a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    private int contractType;
    private int toContractType;
    /**
     * This list can read back as null even when an empty list was saved, so check for null before
     * iterating.
     */
    @TypeConverters(ContractUpgradeInfoBeanConverter.class)
    private List<ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList;

    public int getContractType() {
        return contractType;
    }

    public List<ContractUpgradeInfoBean> getContractUpgradeConsumeInfoBeanList() {
        return contractUpgradeConsumeInfoBeanList;
    }

    public int getToContractType() {
        return toContractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setContractUpgradeConsumeInfoBeanList(List<ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList) {
        this.contractUpgradeConsumeInfoBeanList = contractUpgradeConsumeInfoBeanList;
    }

    public void setToContractType(int toContractType) {
        this.toContractType = toContractType;
    }


    /**
     * Each entry records a goods id and type with a num and an originNum; no relation between the
     * two counts is enforced.
     */
    public static class ContractUpgradeInfoBean {

        private int goodsId;
        private int num;
        private int goodsType;
        private int originNum;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getNum() {
            return num;
        }

        public int getOriginNum() {
            return originNum;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOriginNum(int originNum) {
            this.originNum = originNum;
        }
    }

    public static class ContractUpgradeInfoBeanConverter {

        @TypeConverter
        public String convertToDatabaseValue(List<ContractUpgradeInfoBean> entityProperty) {
            // Null and empty lists both become "": an empty list is saved as "" and later returned
            // as null by convertToEntityProperty.
            if (entityProperty == null || entityProperty.size() == 0) return "";
            String beanToJson = JsonUtils.toJson(entityProperty);
            return beanToJson;
        }

        @TypeConverter
        public List<ContractUpgradeInfoBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToList(databaseValue, ContractUpgradeInfoBean.class);
        }

    }
}
