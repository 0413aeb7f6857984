/*
 * Room entity describing one goods entry: its name, an icon string, banner and effect strings, two
 * banner text colours, and two integers for play interval and play order. Each column is a public
 * field, so Room maps the fields directly, and the getters and setters only read and write them
 * without checks.
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CarItemBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int goodsType;
    public int goodsId;
    /**
     * String columns start as empty strings, so a newly built object stores "" rather than null
     * unless a setter is passed null.
     */
    public String goodsName = "";
    public String goodsIoc = "";
    public String carBannerDynamicEffect = "";
    public String carDynamicEffect = "";
    public String carBannerCopyWriting = "";
    public String carBannerCopyWritingNameColor = "";
    public String carBannerCopyWritingColor = "";
    /**
     * The two play numbers are stored and returned exactly as set; no range or ordering between
     * them is checked here.
     */
    public int carPlayInterval;
    public int carPlayOrder;

    public String getCarBannerCopyWriting() {
        return carBannerCopyWriting;
    }

    public String getCarBannerCopyWritingColor() {
        return carBannerCopyWritingColor;
    }

    public String getCarBannerCopyWritingNameColor() {
        return carBannerCopyWritingNameColor;
    }

    public String getCarBannerDynamicEffect() {
        return carBannerDynamicEffect;
    }

    public String getCarDynamicEffect() {
        return carDynamicEffect;
    }

    public int getCarPlayInterval() {
        return carPlayInterval;
    }

    public int getCarPlayOrder() {
        return carPlayOrder;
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

    public int getGoodsType() {
        return goodsType;
    }

    public void setCarBannerCopyWriting(String carBannerCopyWriting) {
        this.carBannerCopyWriting = carBannerCopyWriting;
    }

    public void setCarBannerCopyWritingColor(String carBannerCopyWritingColor) {
        this.carBannerCopyWritingColor = carBannerCopyWritingColor;
    }

    public void setCarBannerCopyWritingNameColor(String carBannerCopyWritingNameColor) {
        this.carBannerCopyWritingNameColor = carBannerCopyWritingNameColor;
    }

    public void setCarBannerDynamicEffect(String carBannerDynamicEffect) {
        this.carBannerDynamicEffect = carBannerDynamicEffect;
    }

    public void setCarDynamicEffect(String carDynamicEffect) {
        this.carDynamicEffect = carDynamicEffect;
    }

    public void setCarPlayInterval(int carPlayInterval) {
        this.carPlayInterval = carPlayInterval;
    }

    public void setCarPlayOrder(int carPlayOrder) {
        this.carPlayOrder = carPlayOrder;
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

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
