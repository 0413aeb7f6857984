/*
 * Gift panel entry that wraps a GoodsItemBean and adds panel-only values set through its own
 * setters: price, send id, label, tab type, luck type and VIP level. Getters that read the wrapped
 * bean and check it for null return 0, an empty string or false while it is unset. Values held in
 * this class, such as the price, are independent of the wrapped bean and stay at their defaults
 * until set.
 */
package com.brarito.guigui.gift.bean;

import com.brarito.guigui.common.bean.GoodsItemBean;

import androidx.annotation.NonNull;

public class GiftInfo implements BaseGiftPanelBean, Cloneable {
    private GoodsItemBean goodsInfo;
    private int goodsPrice;
    private int goodsSendId;
    private String labelId;
    public boolean isSelect;
    /**
     * Public field. getVipLock and getVipLevel both return it.
     */
    public int vipLevel;
    private int tabType;
    /**
     * Exposed through getSpecialType, and setLuckType is its only setter.
     */
    private int luckType;

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one, so the clone shares the same GoodsItemBean and
        // label string with its source.
        return super.clone();
    }

    public GiftInfo() {
    }

    @Override
    public int getTabType() {
        return tabType;
    }

    @Override
    public int getSpecialType() {
        return luckType;
    }

    @Override
    public GoodsItemBean getGoodsInfo() {
        return goodsInfo;
    }

    @Override
    public int getGoodsId() {
        if (goodsInfo == null) {
            return 0;
        } else {
            return goodsInfo.goodsId;
        }
    }

    @Override
    public int getGoodsType() {
        if (goodsInfo == null) {
            return 0;
        } else {
            return goodsInfo.goodsType;
        }
    }

    @Override
    public int getGoodsPrice() {
        // Comes from setGoodsPrice, not from the wrapped bean, so it is 0 until set.
        return goodsPrice;
    }

    @Override
    public String getGoodsIcon() {
        if (goodsInfo == null) {
            return "";
        }
        return goodsInfo.goodsIoc;
    }

    @Override
    public String getGoodsName() {
        if (goodsInfo == null) {
            return "";
        } else {
            return goodsInfo.goodsName;
        }
    }

    @Override
    public String getGoodsSecondTitle() {
        if (goodsInfo == null) {
            return "";
        } else {
            return goodsInfo.goodsSecondName;
        }
    }

    @Override
    public boolean isShowGoodsSecondTitle() {
        if (goodsInfo == null) {
            return false;
        } else {
            // Only a state of exactly 1 shows the subtitle. 0, 2 or any other value hides it.
            return goodsInfo.goodsSecondNameState == 1;
        }
    }

    @Override
    public int getNobleUseLevelScore() {
        return goodsInfo.getUseLevelScore(3);
    }

    @Override
    public int getVipLock() {
        return vipLevel;
    }

    @Override
    public void setGraffitiUseNum(int graffitiUseNum) {

    }

    @Override
    public int getGoodsSendId() {
        return goodsSendId;
    }

    @Override
    public boolean isShowEffectTag() {
        if (goodsInfo == null) {
            return false;
        } else {
            // True only for grade 3. A null bean gives false.
            return goodsInfo.getGoodsGrade() == 3;
        }
    }

    @Override
    public GoodsItemBean.GoodsBannerInfo getGiftBanner() {
        return goodsInfo.giftBannerInfo;
    }

    @Override
    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setGoodsInfo(GoodsItemBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSendId(int goodsSendId) {
        this.goodsSendId = goodsSendId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setLuckType(int luckType) {
        this.luckType = luckType;
    }
}
