/*
 * Room entity for one contract goods record, holding ids, a contract type, descriptive strings,
 * two long values for creation and expiry, and an original and a current worth number. All columns
 * are private and reached through plain getters and setters that apply no checks.
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ContractGoodsItemBean {
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Room maps these private columns through the same-named getter and setter pairs, so each pair
     * must stay in step with its field.
     */
    private int contractGoodsId;
    private int contractType;
    private int goodsId;
    /**
     * Text columns default to empty strings so fresh objects do not hold null.
     */
    private String goodsDesc = "";
    private String goodsIoc = "";
    private String goodsName = "";
    private String goodsResource = "";
    private int goodsSendId;
    /**
     * Both longs are kept exactly as given; nothing here compares them or gives them a unit.
     */
    private long createTime;
    private long contractExpire;
    private int originWorthNum;
    private int worthNum;

    public long getContractExpire() {
        return contractExpire;
    }

    public int getContractGoodsId() {
        return contractGoodsId;
    }

    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGoodsDesc() {
        return goodsDesc;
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

    public String getGoodsResource() {
        return goodsResource;
    }

    public int getGoodsSendId() {
        return goodsSendId;
    }

    public int getOriginWorthNum() {
        return originWorthNum;
    }

    public int getWorthNum() {
        return worthNum;
    }

    public void setContractExpire(long contractExpire) {
        this.contractExpire = contractExpire;
    }

    public void setContractGoodsId(int contractGoodsId) {
        this.contractGoodsId = contractGoodsId;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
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

    public void setGoodsResource(String goodsResource) {
        this.goodsResource = goodsResource;
    }

    public void setGoodsSendId(int goodsSendId) {
        this.goodsSendId = goodsSendId;
    }

    public void setOriginWorthNum(int originWorthNum) {
        this.originWorthNum = originWorthNum;
    }

    public void setWorthNum(int worthNum) {
        this.worthNum = worthNum;
    }
}
