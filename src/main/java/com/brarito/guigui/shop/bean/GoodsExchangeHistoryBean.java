package com.brarito.guigui.shop.bean;

import b60.l_2;

import java.util.ArrayList;

import w20.m0_2;

/**
 * 置换礼物历史对象
 */
public final class GoodsExchangeHistoryBean {

    private long createTime;
    @l_2
    private String foreignKey = "";
    private int foreignType;
    private long goodsExpire;
    private int goodsId;
    private int goodsNum;
    private int goodsShopId;
    private int goodsType;
    @l_2
    private String id = "";
    private int shopType;
    private int toUserId;
    private int userId;
    /**
     * Starts as an empty list, so callers can iterate without a null check unless a deserializer
     * writes null into the field directly.
     */
    @l_2
    private ArrayList<ConsumeGoodsBean> consumeGoods = new ArrayList<>();

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @l_2
    public final String getForeignKey() {
        return this.foreignKey;
    }

    public final void setForeignKey(@l_2 String foreignKey) {
        m0_2.p(foreignKey, "<set-?>");
        this.foreignKey = foreignKey;
    }

    public final int getForeignType() {
        return this.foreignType;
    }

    public final void setForeignType(int foreignType) {
        this.foreignType = foreignType;
    }

    public final long getGoodsExpire() {
        return this.goodsExpire;
    }

    public final void setGoodsExpire(long goodsExpire) {
        this.goodsExpire = goodsExpire;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public final int getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public final int getGoodsShopId() {
        return this.goodsShopId;
    }

    public final void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @l_2
    public final String getId() {
        return this.id;
    }

    public final void setId(@l_2 String id) {
        m0_2.p(id, "<set-?>");
        this.id = id;
    }

    public final int getShopType() {
        return this.shopType;
    }

    public final void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public final int getToUserId() {
        return this.toUserId;
    }

    public final void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the live list, not a copy. Changes the caller makes show up in this record.
     */
    @l_2
    public final ArrayList<ConsumeGoodsBean> getConsumeGoods() {
        return this.consumeGoods;
    }

    /**
     * A null list is rejected. The list passed in is stored as-is and is not copied.
     */
    public final void setConsumeGoods(@l_2 ArrayList<ConsumeGoodsBean> consumeGoods) {
        m0_2.p(consumeGoods, "<set-?>");
        this.consumeGoods = consumeGoods;
    }
}
