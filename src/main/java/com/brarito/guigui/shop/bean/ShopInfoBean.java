/*
 * Holds one shop item as a plain data object that can travel between Android components inside a
 * Parcel. Fields are filled either by the setters or by the Parcel constructor. writeToParcel
 * writes them in a fixed order that the constructor and readFromParcel read back in the same
 * order. The getSend* methods and vipLock hand the same fields to the SendGoodInfoNew interface.
 * getPrice builds a display string from the consumed amount and the expiry value, and
 * CompareByLevel orders items by goodsGrade.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

import app.util.TimeUtils;

/**
 * describeContents and writeToParcel are marked as overrides, so the Parcel contract reaches this
 * class through SendGoodInfoNew.
 */
public class ShopInfoBean implements SendGoodInfoNew {

    //商品id
    private int goodsId;

    //商品类型
    private int goodsType;
    //商品名称
    private String goodsName;
    //商品图片
    private String goodsPic;
    //商品gif动图
    private String goodsGif;

    //商品svg动图
    private String goodsSvg;

    private int consumeGoodsType;
    private int consumeGoodsId;
    //商品消耗需要的数量
    private int consumeGoodsNum;
    /**
     * When this is above zero, getPrice appends a duration formatted from it; zero or below gives
     * a plain count.
     */
    private long goodsExpireTime;
    private long goodsEndTime;
    //商品所属ID
    private int goodsShopId;
    private int goodsWorth;
    /**
     * Stored as an int but returned boxed by getGoodsGrade, so CompareByLevel can call compareTo
     * on it.
     */
    private int goodsGrade;
    //是否是头部标题
    private boolean isHeaderTitle;

    private int goodsUpState;

    private String labelId;

    /**
     * 是否可以赠送
     * 1、可赠送
     */
    private int goodsSendType;

    private int vipLevel;

    public ShopInfoBean() {
    }

    /**
     * Any value other than 1 means false, including the default 0 of a bean whose send type was
     * never set.
     */
    public boolean canPresent() {
        return 1 == goodsSendType;
    }

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    /**
     * The unit that goodsExpireTime must be in is decided by TimeUtils.formatDuration, not here.
     */
    public String getDuration() {
        return TimeUtils.formatDuration(getGoodsExpireTime());
    }

    public long getGoodsEndTime() {
        return goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public Integer getGoodsGrade() {
        return goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public int getGoodsSendType() {
        return goodsSendType;
    }

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public String getLabelId() {
        return labelId;
    }

    /**
     * Example: with consumeGoodsNum 50 and goodsExpireTime 0 the result is "50"; with a positive
     * expire time it is "50/" followed by getDuration().
     */
    public String getPrice() {
        if (goodsExpireTime > 0) {
            return getConsumeGoodsNum() + "/" + getDuration();
        } else {
            return String.valueOf(getConsumeGoodsNum());
        }
    }

    /**
     * These SendGoodInfoNew getters return the same fields as the plain getters.
     * getSendUserGoodsId also returns goodsId, so for this bean the user-goods id and the goods id
     * are equal.
     */
    @Override
    public int getSendGoodShopId() {
        return goodsShopId;
    }

    @Override
    public int getSendGoodsId() {
        return goodsId;
    }

    @Override
    public String getSendGoodsName() {
        return goodsName;
    }

    @Override
    public String getSendGoodsPic() {
        return goodsPic;
    }

    @Override
    public int getSendGoodsType() {
        return goodsType;
    }

    @Override
    public int getSendUserGoodsId() {
        return getGoodsId();
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * True only for goodsType 14 or 15; every other type code gives false.
     */
    public boolean isChest() {
        return goodsType == 14 || goodsType == 15;
    }

    public boolean isHeaderTitle() {
        return isHeaderTitle;
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsSendType(int goodsSendType) {
        this.goodsSendType = goodsSendType;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    /**
     * setHeaderTitle and setIsHeader both write the same isHeaderTitle flag.
     */
    public void setHeaderTitle(boolean isHeaderTitle) {
        this.isHeaderTitle = isHeaderTitle;
    }

    public void setIsHeader(boolean isHeaderTitle) {
        this.isHeaderTitle = isHeaderTitle;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Reports vipLevel as the lock level, which is 0 unless setVipLevel or the Parcel supplied
     * another value.
     */
    @Override
    public int vipLock() {
        return vipLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goodsId);
        dest.writeInt(this.goodsType);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPic);
        dest.writeString(this.goodsGif);
        dest.writeString(this.goodsSvg);
        dest.writeInt(this.consumeGoodsType);
        dest.writeInt(this.consumeGoodsId);
        dest.writeInt(this.consumeGoodsNum);
        dest.writeLong(this.goodsExpireTime);
        dest.writeLong(this.goodsEndTime);
        dest.writeInt(this.goodsShopId);
        dest.writeInt(this.goodsWorth);
        dest.writeInt(this.goodsGrade);
        // The boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte(this.isHeaderTitle ? (byte) 1 : (byte) 0);
        dest.writeInt(this.goodsUpState);
        dest.writeString(this.labelId);
        dest.writeInt(this.goodsSendType);
        dest.writeInt(this.vipLevel);
    }

    /**
     * Refills an existing instance by overwriting every field, using the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.goodsId = source.readInt();
        this.goodsType = source.readInt();
        this.goodsName = source.readString();
        this.goodsPic = source.readString();
        this.goodsGif = source.readString();
        this.goodsSvg = source.readString();
        this.consumeGoodsType = source.readInt();
        this.consumeGoodsId = source.readInt();
        this.consumeGoodsNum = source.readInt();
        this.goodsExpireTime = source.readLong();
        this.goodsEndTime = source.readLong();
        this.goodsShopId = source.readInt();
        this.goodsWorth = source.readInt();
        this.goodsGrade = source.readInt();
        this.isHeaderTitle = source.readByte() != 0;
        this.goodsUpState = source.readInt();
        this.labelId = source.readString();
        this.goodsSendType = source.readInt();
        this.vipLevel = source.readInt();
    }

    public ShopInfoBean(Parcel in) {
        this.goodsId = in.readInt();
        this.goodsType = in.readInt();
        this.goodsName = in.readString();
        this.goodsPic = in.readString();
        this.goodsGif = in.readString();
        this.goodsSvg = in.readString();
        this.consumeGoodsType = in.readInt();
        this.consumeGoodsId = in.readInt();
        this.consumeGoodsNum = in.readInt();
        this.goodsExpireTime = in.readLong();
        this.goodsEndTime = in.readLong();
        this.goodsShopId = in.readInt();
        this.goodsWorth = in.readInt();
        this.goodsGrade = in.readInt();
        this.isHeaderTitle = in.readByte() != 0;
        this.goodsUpState = in.readInt();
        this.labelId = in.readString();
        this.goodsSendType = in.readInt();
        this.vipLevel = in.readInt();
    }

    /**
     * Lets Android rebuild single ShopInfoBean objects and arrays of them from a Parcel, as
     * Parcelable types require.
     */
    public static final Parcelable.Creator<ShopInfoBean> CREATOR = new Parcelable.Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel source) {
            return new ShopInfoBean(source);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };

    /**
     * Sorts by goodsGrade from highest to lowest because t2 is compared against t1. Example:
     * compare(grade 3, grade 5) returns a positive value, so the grade 5 item is placed first;
     * equal grades compare as 0.
     */
    public static class CompareByLevel implements Comparator<ShopInfoBean> {

        @Override
        public int compare(ShopInfoBean t1, ShopInfoBean t2) {
            return t2.getGoodsGrade().compareTo(t1.getGoodsGrade());
        }
    }
}
