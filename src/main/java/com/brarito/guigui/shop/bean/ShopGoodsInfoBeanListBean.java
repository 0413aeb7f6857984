/*
 * Holds one shop goods entry with its price, timing, media and label fields, and moves it across a
 * Parcel in a fixed field order. The Parcel constructor, which CREATOR calls, and readFromParcel
 * read the same 22 values in exactly the order writeToParcel writes them. Values are read by
 * position with no field tags, so the three methods must change together. vipLevel, goodsDesc,
 * shopGoodsState and blackGoldLevel are outside that sequence, so a copy rebuilt from a Parcel has
 * them at 0 or null. The SendGoodInfoNew methods at the end return values straight from the same
 * fields.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopGoodsInfoBeanListBean implements Parcelable, SendGoodInfoNew {
    private int consumeDiscount;
    private int consumeGoodsId;
    private int consumeGoodsNum;
    private int consumeGoodsType;
    private int consumeOriginNum;  //原价 origin price
    /**
     * Not parcelled and not printed by toString, but vipLock returns it, so it reads 0 on any
     * instance built from a Parcel.
     */
    private int vipLevel;   // vip等级 vip level
    private String goodsDescription;   //商品描述 goods description
    private long goodsEndTime;   //限时时间结束 times up for commodity
    private long goodsExpireTime;  // 商品到期时间
    private String goodsGif;  //商品的gif图链接 gif represent image url
    private int goodsGrade;
    private int goodsId;  // 商品id goods id
    private String goodsName; //商品的名字 goods name
    private String goodsPic;
    private String showIcon;
    private int goodsShopId; //在shop里面的店铺id from shop shop id
    private long goodsStartTime; //商品开始时间 start time of commodity
    private String goodsSvg; //商品的svg文件链接 goods svg url
    private int goodsType;
    private int goodsUpState;
    private String labelId;
    private String labelIds;

    /**
     * Separate from goodsDescription above: only goodsDescription is written to the Parcel and
     * shown by toString, so this field is null after a round trip.
     */
    private String goodsDesc; // 描述
    /**
     * Like blackGoldLevel below, this is kept only in memory: neither is parcelled or printed, and
     * both are 0 on an instance built from a Parcel.
     */
    private int shopGoodsState;

    private int blackGoldLevel;

    /**
     * Last value in the Parcel sequence, so any new parcelled field must go at the same position
     * in the constructor, readFromParcel and writeToParcel.
     */
    private int sortNum;

    /**
     * Reads values by position in writeToParcel's order, and a read out of place misaligns every
     * later one. For example, swapping the goodsEndTime and goodsExpireTime reads would quietly
     * exchange the two timestamps, because both are longs.
     */
    public ShopGoodsInfoBeanListBean(Parcel in) {
        consumeDiscount = in.readInt();
        consumeGoodsId = in.readInt();
        consumeGoodsNum = in.readInt();
        consumeGoodsType = in.readInt();
        consumeOriginNum = in.readInt();
        // readString gives back null when writeString was given null, so null strings survive the
        // round trip unchanged.
        goodsDescription = in.readString();
        goodsEndTime = in.readLong();
        goodsExpireTime = in.readLong();
        goodsGif = in.readString();
        goodsGrade = in.readInt();
        goodsId = in.readInt();
        goodsName = in.readString();
        goodsPic = in.readString();
        showIcon = in.readString();
        goodsShopId = in.readInt();
        goodsStartTime = in.readLong();
        goodsSvg = in.readString();
        goodsType = in.readInt();
        goodsUpState = in.readInt();
        labelId = in.readString();
        labelIds = in.readString();
        sortNum = in.readInt();
    }

    /**
     * Required by the Parcelable contract: readParcelable and createTypedArrayList look up this
     * static field to build instances, and ShopGoodsInfoListBean passes it to rebuild its nested
     * list.
     */
    public static final Creator<ShopGoodsInfoBeanListBean> CREATOR = new Creator<ShopGoodsInfoBeanListBean>() {
        @Override
        public ShopGoodsInfoBeanListBean createFromParcel(Parcel in) {
            return new ShopGoodsInfoBeanListBean(in);
        }

        @Override
        public ShopGoodsInfoBeanListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the framework
            // then fills.
            return new ShopGoodsInfoBeanListBean[size];
        }
    };

    /**
     * Overwrites this instance's parcelled fields in place, from the Parcel's current position, in
     * the constructor's 22-value order. Unlike the constructor, it leaves vipLevel, goodsDesc,
     * shopGoodsState and blackGoldLevel at whatever they held before, rather than at 0 or null.
     */
    public void readFromParcel(Parcel _reply) {
        this.consumeDiscount = _reply.readInt();
        this.consumeGoodsId = _reply.readInt();
        this.consumeGoodsNum = _reply.readInt();
        this.consumeGoodsType = _reply.readInt();
        this.consumeOriginNum = _reply.readInt();
        this.goodsDescription = _reply.readString();
        this.goodsEndTime = _reply.readLong();
        this.goodsExpireTime = _reply.readLong();
        this.goodsGif = _reply.readString();
        this.goodsGrade = _reply.readInt();
        this.goodsId = _reply.readInt();
        this.goodsName = _reply.readString();
        this.goodsPic = _reply.readString();
        this.showIcon = _reply.readString();
        this.goodsShopId = _reply.readInt();
        this.goodsStartTime = _reply.readLong();
        this.goodsSvg = _reply.readString();
        this.goodsType = _reply.readInt();
        this.goodsUpState = _reply.readInt();
        this.labelId = _reply.readString();
        this.labelIds = _reply.readString();
        this.sortNum = _reply.readInt();
    }

    /**
     * Leaves every int and long at 0 and every String null until setters or readFromParcel fill
     * them.
     */
    public ShopGoodsInfoBeanListBean() {
    }

    public int getConsumeDiscount() {
        return consumeDiscount;
    }

    public void setConsumeDiscount(int consumeDiscount) {
        this.consumeDiscount = consumeDiscount;
    }

    public int getConsumeGoodsId() {
        return consumeGoodsId;
    }

    public void setConsumeGoodsId(int consumeGoodsId) {
        this.consumeGoodsId = consumeGoodsId;
    }

    public int getConsumeGoodsNum() {
        return consumeGoodsNum;
    }

    public void setConsumeGoodsNum(int consumeGoodsNum) {
        this.consumeGoodsNum = consumeGoodsNum;
    }

    public int getConsumeGoodsType() {
        return consumeGoodsType;
    }

    public void setConsumeGoodsType(int consumeGoodsType) {
        this.consumeGoodsType = consumeGoodsType;
    }

    public int getConsumeOriginNum() {
        return consumeOriginNum;
    }

    public void setConsumeOriginNum(int consumeOriginNum) {
        this.consumeOriginNum = consumeOriginNum;
    }


    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public long getGoodsEndTime() {
        return goodsEndTime;
    }

    public void setGoodsEndTime(long goodsEndTime) {
        this.goodsEndTime = goodsEndTime;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public int getGoodsShopId() {
        return goodsShopId;
    }

    public void setGoodsShopId(int goodsShopId) {
        this.goodsShopId = goodsShopId;
    }

    public long getGoodsStartTime() {
        return goodsStartTime;
    }

    public void setGoodsStartTime(long goodsStartTime) {
        this.goodsStartTime = goodsStartTime;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsUpState() {
        return goodsUpState;
    }

    public void setGoodsUpState(int goodsUpState) {
        this.goodsUpState = goodsUpState;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getShopGoodsState() {
        return shopGoodsState;
    }

    public void setShopGoodsState(int shopGoodsState) {
        this.shopGoodsState = shopGoodsState;
    }

    public int getBlackGoldLevel() {
        return blackGoldLevel;
    }

    public void setBlackGoldLevel(int blackGoldLevel) {
        this.blackGoldLevel = blackGoldLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public String toString() {
        // Prints the parcelled fields in Parcel order and leaves out vipLevel, goodsDesc,
        // shopGoodsState and blackGoldLevel. A log line therefore does not show the value that
        // vipLock returns.
        return "ShopGoodsInfoBeanListBean{" +
                "consumeDiscount=" + consumeDiscount +
                ", consumeGoodsId=" + consumeGoodsId +
                ", consumeGoodsNum=" + consumeGoodsNum +
                ", consumeGoodsType=" + consumeGoodsType +
                ", consumeOriginNum=" + consumeOriginNum +
                ", goodsDescription='" + goodsDescription + '\'' +
                ", goodsEndTime=" + goodsEndTime +
                ", goodsExpireTime=" + goodsExpireTime +
                ", goodsGif='" + goodsGif + '\'' +
                ", goodsGrade=" + goodsGrade +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPic='" + goodsPic + '\'' +
                ", showIcon='" + showIcon + '\'' +
                ", goodsShopId=" + goodsShopId +
                ", goodsStartTime=" + goodsStartTime +
                ", goodsSvg='" + goodsSvg + '\'' +
                ", goodsType=" + goodsType +
                ", goodsUpState=" + goodsUpState +
                ", labelId='" + labelId + '\'' +
                ", labelIds='" + labelIds + '\'' +
                ", sortNum=" + sortNum +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The constructor and readFromParcel follow this order, and the Parcel holds only raw
        // values with no names or count, so the reader relies on position alone. The flags
        // argument i is not read.
        parcel.writeInt(this.consumeDiscount);
        parcel.writeInt(this.consumeGoodsId);
        parcel.writeInt(this.consumeGoodsNum);
        parcel.writeInt(this.consumeGoodsType);
        parcel.writeInt(this.consumeOriginNum);
        parcel.writeString(this.goodsDescription);
        parcel.writeLong(this.goodsEndTime);
        parcel.writeLong(this.goodsExpireTime);
        parcel.writeString(this.goodsGif);
        parcel.writeInt(this.goodsGrade);
        parcel.writeInt(this.goodsId);
        parcel.writeString(this.goodsName);
        parcel.writeString(this.goodsPic);
        parcel.writeString(this.showIcon);
        parcel.writeInt(this.goodsShopId);
        parcel.writeLong(this.goodsStartTime);
        parcel.writeString(this.goodsSvg);
        parcel.writeInt(this.goodsType);
        parcel.writeInt(this.goodsUpState);
        parcel.writeString(this.labelId);
        parcel.writeString(this.labelIds);
        parcel.writeInt(this.sortNum);
    }

    @Override
    public int vipLock() {
        // Returns vipLevel unchanged; since vipLevel is not parcelled, an instance received
        // through CREATOR reports 0.
        return vipLevel;
    }

    @Override
    public int getSendGoodShopId() {
        // Same value as getGoodsShopId.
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
        // Goes through getGoodsId, so for this class it returns the same goodsId as
        // getSendGoodsId.
        return getGoodsId();
    }

}
