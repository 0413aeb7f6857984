/*
 * Plain data holder for one ring token entry with contract type, createTime, goods grade, id,
 * goodsIoc, name, count, type and state, each exposed through a getter and a setter.
 */
package com.brarito.guigui.userCenter.bean;

public class UserRingTokenInfoBean {

    /**
     * No setter checks its input; every getter returns the last value set, or 0 or null before any
     * set.
     */
    private int contractType;
    private long createTime;
    private int goodsGrade;
    private int goodsId;
    private String goodsIoc;
    private String goodsName;
    private int goodsNum;
    private int goodsType;
    private int state;

    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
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

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getState() {
        return state;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
