/*
 * Holds one goods entry with nullable text and boxed Integer fields, a primitive count and a state
 * value. Each sits behind a final getter and setter that store and return values unchanged. Only
 * state has an explicit starting value, and every other field takes the Java default.
 */
package com.brarito.guigui.userCenter.bean;

import androidx.annotation.Nullable;

import com.brarito.guigui.common.bean.GoodsShowInfoBean;

import java.util.List;

public final class UserCommonTokenRingBean {
    @Nullable
    private String goodsCollectionPoint;
    @Nullable
    private String goodsDesc;
    /**
     * goodsGrade, goodsId and goodsType are boxed Integers that may be null. Assigning a getter's
     * result straight to an int unboxes it and throws NullPointerException when the value is null.
     */
    @Nullable
    private Integer goodsGrade;
    @Nullable
    private Integer goodsId;
    @Nullable
    private String goodsName;
    /**
     * goodsNum is a primitive int, so it reads 0 when never set and cannot be null.
     */
    private int goodsNum;
    @Nullable
    private String goodsPic;
    @Nullable
    private Integer goodsType;
    /**
     * The list is returned as stored, not copied, so changes made through the getter reach this
     * bean.
     */
    @Nullable
    private List<GoodsShowInfoBean> goodsShowInfoBeanList;

    /**
     * state starts at -1 rather than 0, so a reading of -1 means setState was never called or was
     * called with -1.
     */
    private int state = -1;


    @Nullable
    public final String getGoodsCollectionPoint() {
        return this.goodsCollectionPoint;
    }

    @Nullable
    public final String getGoodsDesc() {
        return this.goodsDesc;
    }

    @Nullable
    public final Integer getGoodsGrade() {
        return this.goodsGrade;
    }

    @Nullable
    public final Integer getGoodsId() {
        return this.goodsId;
    }

    @Nullable
    public final String getGoodsName() {
        return this.goodsName;
    }

    public final int getGoodsNum() {
        return this.goodsNum;
    }

    @Nullable
    public final String getGoodsPic() {
        return this.goodsPic;
    }

    @Nullable
    public final List<GoodsShowInfoBean> getGoodsShowInfoBeanList() {
        return this.goodsShowInfoBeanList;
    }

    @Nullable
    public final Integer getGoodsType() {
        return this.goodsType;
    }

    public final int getState() {
        return state;
    }

    public final void setGoodsCollectionPoint(@Nullable String goodsCollectionPoint) {
        this.goodsCollectionPoint = goodsCollectionPoint;
    }

    public final void setGoodsDesc(@Nullable String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public final void setGoodsGrade(@Nullable Integer goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public final void setGoodsId(@Nullable Integer goodsId) {
        this.goodsId = goodsId;
    }

    public final void setGoodsName(@Nullable String goodsName) {
        this.goodsName = goodsName;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public final void setGoodsPic(@Nullable String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public final void setGoodsShowInfoBeanList(@Nullable List<GoodsShowInfoBean> goodsShowInfoBeanList) {
        this.goodsShowInfoBeanList = goodsShowInfoBeanList;
    }

    public final void setGoodsType(@Nullable Integer goodsType) {
        this.goodsType = goodsType;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
