/*
 * Plain bean holding one configuration entry's time, goods id, sort key, creation time, type and
 * rule number, with a public next reference that lets entries be chained one after another.
 */
package com.brarito.guigui.lantaren.bean;

public class TimeConfigInfoBean {

    private long time;
    private int goodsId;
    private int sort;
    private long createTime;
    private int type;
    private String ruleNo;

    /**
     * Public with no accessors; null for a new instance until assigned.
     */
    public TimeConfigInfoBean next;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsID) {
        this.goodsId = goodsID;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRuleNo() {
        return ruleNo;
    }

    public void setRuleNo(String ruleNo) {
        this.ruleNo = ruleNo;
    }
}
