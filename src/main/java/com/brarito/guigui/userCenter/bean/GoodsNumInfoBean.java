/*
 * A goods summary with charm and diamond amounts as strings, plus id, count, type, a pack flag and
 * a whereabouts code, all exposed through getters and setters. BillDetailBean uses it for its
 * `goods` and `consumeGoods`.
 */
package com.brarito.guigui.userCenter.bean;

public class GoodsNumInfoBean {

    /**
     * Kept as text, so callers must parse it before doing arithmetic.
     */
    private String charmValue;
    private String diamondsNum;
    private int goodsId;
    private int goodsNum;
    private int goodsType;
    /**
     * An int flag with no allowed range enforced here.
     */
    private int isPack;
    /**
     * Stored and returned unchanged; its meaning is not decoded in this class.
     */
    private int whereabouts;


    public String getCharmValue() {
        return charmValue;
    }

    public String getDiamondsNum() {
        return diamondsNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getIsPack() {
        return isPack;
    }

    public int getWhereabouts() {
        return whereabouts;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public void setDiamondsNum(String diamondsNum) {
        this.diamondsNum = diamondsNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setIsPack(int isPack) {
        this.isPack = isPack;
    }

    public void setWhereabouts(int whereabouts) {
        this.whereabouts = whereabouts;
    }
}
