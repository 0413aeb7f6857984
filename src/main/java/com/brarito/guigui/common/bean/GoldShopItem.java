/*
 * Room entity for one gold-shop entry. It records what the entry sells, what must be spent to
 * redeem it (consumed goods id, type and amount), and its listing details: sort order, VIP level,
 * grade, up-state and three timestamps. Fields are package-private and are reached from outside
 * the package through the public getter/setter pairs. String fields start as "" so unset values
 * read as empty rather than null, unless a setter is passed null.
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GoldShopItem {
    /**
     * Local Room key, assigned on insert; it is separate from goodsShopId, which arrives with the
     * entry's data.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    int goodsId;//商铺物品ID

    int goodsType;//商品类型ID

    int goodsShopId;//当前物品主键ID

    int sortNum;//当前物品排序

    int vipLevel;//VIP等级

    int goodsGrade;//商品等级

    /**
     * These three fields describe the cost of one redemption: which goods is consumed, its type
     * and how many.
     */
    int consumeGoodsId;//兑换所需物品ID

    int consumeGoodsType;//兑换所需积分类型

    int consumeGoodsNum;//兑换所需积分数量

    int goodsUpState;//上架状态

    /**
     * Defaults of "" keep display code free of null checks for entries decoded without these
     * fields.
     */
    String goodsName = "";//商品名称

    String goodsPic = "";//物品图标

    String goodsSvg = "";//物品SVG资源

    String goodsGif = "";//物品GIF资源

    String labelId = "";//标签ID

    /**
     * The time unit is not fixed here; keep it consistent with whatever writes these values.
     */
    long goodsStartTime;//开始时间

    long goodsEndTime;//截止时间

    long goodsExpireTime;//过期时间

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public String getLabelId() {
        return labelId;
    }

    public long getGoodsStartTime() {
        return goodsStartTime;
    }

    public long getGoodsEndTime() {
        return goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setGoodsStartTime(long goodsStartTime) {
        this.goodsStartTime = goodsStartTime;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }
}
