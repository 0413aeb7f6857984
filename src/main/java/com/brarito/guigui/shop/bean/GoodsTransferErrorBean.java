package com.brarito.guigui.shop.bean;

import b60.l_2;

import w20.m0_2;

/**
 * Describes one goods item a transfer reported as an error. Name and level are strings that
 * default to "".
 */
public final class GoodsTransferErrorBean {

    private int goodsId;
    @l_2
    private String goodsName = "";
    private int goodsType;
    @l_2
    private String transferLevel = "";

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    @l_2
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final void setGoodsName(@l_2 String goodsName) {
        m0_2.p(goodsName, "<set-?>");
        this.goodsName = goodsName;
    }

    public final int getGoodsType() {
        return this.goodsType;
    }

    public final void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    @l_2
    public final String getTransferLevel() {
        return this.transferLevel;
    }

    /**
     * A null is rejected before assignment, so the level stays non-null.
     */
    public final void setTransferLevel(@l_2 String transferLevel) {
        m0_2.p(transferLevel, "<set-?>");
        this.transferLevel = transferLevel;
    }
}
