/*
 * Holds one balance item with its id, numeric amount, type and a diamonds count kept as a string.
 */
package com.brarito.guigui.userCenter.bean;

import android.text.TextUtils;

public class BalanceGoodsBean {
    private String diamondsNum;
    private int goodsId;
    private double goodsNum;
    private int goodsType;

    /**
     * Returns "0" when the stored string is null or empty, and otherwise the stored value
     * unchanged.
     */
    public String getDiamondsNum() {
        if(TextUtils.isEmpty(diamondsNum)){
            return "0";
        }
        return diamondsNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public double getGoodsNum() {
        return goodsNum;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setDiamondsNum(String diamondsNum) {
        this.diamondsNum = diamondsNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(double goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
