/*
 * Mutable record of one consumed goods entry: its id, type, payment kind, quantity and a
 * whereabouts code, plus the charm value gained and the diamonds spent, both kept as text.
 * GoodsExchangeHistoryBean holds a list of these records, one for each item used in an exchange.
 */
package com.brarito.guigui.shop.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeGoodsBean {
    //物品ID
    private int goodsId;
    //物品类型
    private int goodsType;
    /**
     * This field has no comment and no check, and stays 0 until it is set.
     */
    private int whereabouts;
    //物品支付类型
    private int goodsSwitchType;
    //物品数量
    private int goodsNum;
    /**
     * The two amounts are strings, not numbers, and start empty rather than null, so code doing
     * arithmetic must parse them and handle the empty and non-numeric cases itself.
     */
    @NotNull
    private String charmValue = "";   //可得魅力值
    @NotNull
    private String diamondsNum = "";  //消费钻石(金币)数
    public final int getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public final int getWhereabouts() {
        return this.whereabouts;
    }

    public final void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }

    public final int getGoodsSwitchType() {
        return this.goodsSwitchType;
    }

    public final void setGoodsSwitchType(int goodsSwitchType) {
        this.goodsSwitchType = goodsSwitchType;
    }

    public final int getGoodsNum() {
        return this.goodsNum;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    @NotNull
    public final String getCharmValue() {
        return this.charmValue;
    }

    public final void setCharmValue(@NotNull String charmValue) {
        // Rejects null with an exception before storing, so the two string fields stay non-null
        // after any call to their setters.
        Intrinsics.checkNotNullParameter(charmValue, "<set-?>");
        this.charmValue = charmValue;
    }

    @NotNull
    public final String getDiamondsNum() {
        return this.diamondsNum;
    }

    public final void setDiamondsNum(@NotNull String diamondsNum) {
        Intrinsics.checkNotNullParameter(diamondsNum, "<set-?>");
        this.diamondsNum = diamondsNum;
    }
}
