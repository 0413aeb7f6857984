/*
 * Carries the fields of a horn reply: charm and diamond figures kept as strings, and goods id,
 * count, type, a pack flag and a whereabouts code as ints, with getters and setters and no logic.
 */
package com.brarito.guigui.lantaren.bean;

public class VoiceHornResponse {

    /**
     * Kept as text, so callers must parse it before doing any arithmetic; the same holds for
     * diamondsNum.
     */
    private String charmValue;

    private String diamondsNum;

    private int goodsId;

    private int goodsNum;

    private int goodsType;

    /**
     * An int rather than a boolean; the class gives its values no meaning of its own.
     */
    private int isPack;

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
