/*
 * Mutable record of one goods exchange history entry: when it was created, the goods, shop and
 * user ids involved, the goods expiry, a foreign key and its type, and the list of
 * ConsumeGoodsBean items used up. The strings and the list start non-null, and every setter for
 * them rejects null, so after normal use the getters hand back non-null values. No method checks
 * that fields agree with each other; the bean only stores what it is given.
 */
package com.brarito.guigui.shop.bean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 置换礼物历史对象
 */
public final class GoodsExchangeHistoryBean {

    /**
     * Both time values are raw longs that default to 0; nothing here fixes their unit or epoch.
     */
    private long createTime;
    /**
     * Starts empty rather than null; its meaning is read together with foreignType, which is a
     * separate int.
     */
    @NotNull
    private String foreignKey = "";
    private int foreignType;
    private long goodsExpire;
    private int goodsId;
    private int goodsNum;
    private int goodsShopId;
    private int goodsType;
    /**
     * The record id is a string, not a number, and starts empty until the setter fills it.
     */
    @NotNull
    private String id = "";
    private int shopType;
    /**
     * Both user ids default to 0, so an unset record cannot be told apart from one with id 0.
     */
    private int toUserId;
    private int userId;
    @NotNull
    private ArrayList<ConsumeGoodsBean> consumeGoods = new ArrayList<>();

    public final long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @NotNull
    public final String getForeignKey() {
        return this.foreignKey;
    }

    public final void setForeignKey(@NotNull String foreignKey) {
        Intrinsics.checkNotNullParameter(foreignKey, "<set-?>");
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

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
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

    @NotNull
    public final ArrayList<ConsumeGoodsBean> getConsumeGoods() {
        // Returns the stored list itself, so adding or removing items through the result changes
        // this record.
        return this.consumeGoods;
    }

    public final void setConsumeGoods(@NotNull ArrayList<ConsumeGoodsBean> consumeGoods) {
        Intrinsics.checkNotNullParameter(consumeGoods, "<set-?>");
        // After the null check the caller's list is stored by reference, not copied, so later
        // changes the caller makes show up here.
        this.consumeGoods = consumeGoods;
    }
}
