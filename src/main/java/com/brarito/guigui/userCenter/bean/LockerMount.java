/*
 * A mount item with name, count, type, icon, id and grade, exposed through plain getters and
 * setters.
 */
package com.brarito.guigui.userCenter.bean;

public class LockerMount {
    //商品名称
    private String goodsName;
    /**
     * Stored as given; no lower bound is enforced, so a negative count is kept.
     */
    private int goodsCount;
    //商品类型
    private int goodsType;
    //商品的显示图片
    private String goodsIoc;
    private int goodsId;
    /**
     * Has a getter and a setter but no range check in this class.
     */
    private int goodsGrade;

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getGoodsGrade() {
        return goodsGrade;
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

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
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
