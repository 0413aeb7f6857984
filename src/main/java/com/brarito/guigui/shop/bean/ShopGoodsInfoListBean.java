/*
 * Holds a shop goods entry that can carry a list of ShopGoodsInfoBeanListBean entries, plus extra
 * fields kept only in memory, and moves it across a Parcel. writeToParcel, the Parcel constructor
 * behind CREATOR, and readFromParcel share one order by position. That order is the same 21
 * leading values as ShopGoodsInfoBeanListBean, then the nested list, then sortNum. Each list
 * element is written and read by its own class's methods, so the element fields follow that
 * class's order. Fields outside the sequence come back as 0 or null after a round trip, and the
 * SendGoodInfoNew methods return values straight from the fields.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;

import java.util.List;

public class ShopGoodsInfoListBean implements Parcelable, SendGoodInfoNew {
    private int consumeDiscount;
    private int consumeGoodsId;
    private int consumeGoodsNum;
    private int consumeGoodsType;
    private int consumeOriginNum;  //原价 origin price
    /**
     * Not parcelled and not printed by toString, yet vipLock returns it, so it reads 0 on an
     * instance built from a Parcel.
     */
    private int vipLevel;  //vip等级 vip level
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
     * Separate from goodsDescription: only goodsDescription crosses the Parcel and appears in
     * toString, so this field is null after a round trip.
     */
    private String goodsDesc; // 描述
    /**
     * Kept only in memory: it is not parcelled or printed, and it is 0 on an instance built from a
     * Parcel.
     */
    private int shopGoodsState;

    /**
     * Parcelled between labelIds and sortNum. A null list is written as a -1 count and read back
     * as null, and an empty list comes back empty. Each element keeps only the fields its own
     * writeToParcel writes, so its vipLevel, for example, returns as 0.
     */
    private List<ShopGoodsInfoBeanListBean> shopGoodsInfoBeanList;
    /**
     * Not parcelled or printed; 0 after a round trip.
     */
    private int blackGoldLevel;

    /**
     * Last value in the Parcel sequence, read after the nested list. A new parcelled field must be
     * placed at the same position in the constructor, readFromParcel and writeToParcel.
     */
    private int sortNum;

    /**
     * The fields from here down are not parcelled. After a round trip tallaFenItemBean and
     * voiceHotLevelConfigItemBean are null, and relationType, requireRoomHotLevel, goodsNum and
     * goodsNoticeType are 0.
     */
    private TallaFenItemBean tallaFenItemBean;
    private int relationType;
    private VoiceHotLevelConfigItemBean voiceHotLevelConfigItemBean;
    private int requireRoomHotLevel;
    private int goodsNum;
    private int goodsNoticeType;

    /**
     * Reads values by position in writeToParcel's order. A read out of place misaligns everything
     * after it, including the nested list, whose length prefix would then be read from the wrong
     * bytes.
     */
    public ShopGoodsInfoListBean(Parcel in) {
        consumeDiscount = in.readInt();
        consumeGoodsId = in.readInt();
        consumeGoodsNum = in.readInt();
        consumeGoodsType = in.readInt();
        consumeOriginNum = in.readInt();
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
        // Builds each element through the element class's CREATOR. This read must stay after
        // labelIds and before sortNum to match the writeTypedList call in writeToParcel.
        shopGoodsInfoBeanList = in.createTypedArrayList(ShopGoodsInfoBeanListBean.CREATOR);
        sortNum = in.readInt();
    }

    /**
     * Required by the Parcelable contract; the framework looks up this static field to create
     * instances of this class from a Parcel.
     */
    public static final Creator<ShopGoodsInfoListBean> CREATOR = new Creator<ShopGoodsInfoListBean>() {
        @Override
        public ShopGoodsInfoListBean createFromParcel(Parcel in) {
            return new ShopGoodsInfoListBean(in);
        }

        @Override
        public ShopGoodsInfoListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the framework
            // then fills.
            return new ShopGoodsInfoListBean[size];
        }
    };

    /**
     * Overwrites the parcelled fields of this instance in place, in the same order as the
     * constructor. vipLevel, goodsDesc, shopGoodsState, blackGoldLevel and the fields below the
     * existing block comment keep their current values.
     */
    public void readFromParcel(Parcel reply) {
        this.consumeDiscount = reply.readInt();
        this.consumeGoodsId = reply.readInt();
        this.consumeGoodsNum = reply.readInt();
        this.consumeGoodsType = reply.readInt();
        this.consumeOriginNum = reply.readInt();
        this.goodsDescription = reply.readString();
        this.goodsEndTime = reply.readLong();
        this.goodsExpireTime = reply.readLong();
        this.goodsGif = reply.readString();
        this.goodsGrade = reply.readInt();
        this.goodsId = reply.readInt();
        this.goodsName = reply.readString();
        this.goodsPic = reply.readString();
        this.showIcon = reply.readString();
        this.goodsShopId = reply.readInt();
        this.goodsStartTime = reply.readLong();
        this.goodsSvg = reply.readString();
        this.goodsType = reply.readInt();
        this.goodsUpState = reply.readInt();
        this.labelId = reply.readString();
        this.labelIds = reply.readString();
        // Assigns a newly created list, so a list held earlier, including one a caller got from
        // getShopGoodsInfoBeanList, is replaced rather than updated.
        this.shopGoodsInfoBeanList = reply.createTypedArrayList(ShopGoodsInfoBeanListBean.CREATOR);
        this.sortNum = reply.readInt();
    }

    /**
     * Leaves every number at 0 and every reference, including shopGoodsInfoBeanList, null until
     * setters or readFromParcel fill them.
     */
    public ShopGoodsInfoListBean() {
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

    public List<ShopGoodsInfoBeanListBean> getShopGoodsInfoBeanList() {
        // Returns the held list itself, not a copy, so changes a caller makes to it show up in
        // this bean and in what writeToParcel writes next.
        return shopGoodsInfoBeanList;
    }

    public void setShopGoodsInfoBeanList(List<ShopGoodsInfoBeanListBean> shopGoodsInfoBeanList) {
        // Stores the given reference directly, so later changes to the caller's list are seen here
        // too; null is accepted and parcels as a null list.
        this.shopGoodsInfoBeanList = shopGoodsInfoBeanList;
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

    public TallaFenItemBean getTallaFenItemBean() {
        return tallaFenItemBean;
    }

    public void setTallaFenItemBean(TallaFenItemBean tallaFenItemBean) {
        this.tallaFenItemBean = tallaFenItemBean;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public VoiceHotLevelConfigItemBean getVoiceHotLevelConfigItemBean() {
        return voiceHotLevelConfigItemBean;
    }

    public void setVoiceHotLevelConfigItemBean(VoiceHotLevelConfigItemBean voiceHotLevelConfigItemBean) {
        this.voiceHotLevelConfigItemBean = voiceHotLevelConfigItemBean;
    }

    public int getRequireRoomHotLevel() {
        return requireRoomHotLevel;
    }

    public void setRequireRoomHotLevel(int requireRoomHotLevel) {
        this.requireRoomHotLevel = requireRoomHotLevel;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    @Override
    public String toString() {
        // Prints the nested list through List.toString, which calls each element's toString, so
        // the output grows with the list size. It leaves out vipLevel, goodsDesc, shopGoodsState,
        // blackGoldLevel and the fields kept only in memory.
        return "ShopGoodsInfoListBean{" +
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
                ", shopGoodsInfoBeanList=" + shopGoodsInfoBeanList +
                ", sortNum=" + sortNum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The constructor and readFromParcel follow this order, and the Parcel stores raw values
        // with no names, so the reader relies on position alone. The flags argument i is not read.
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
        // Writes the element count, or -1 for a null list, then each element through its own
        // writeToParcel. A null element is written as a marker and read back as null.
        parcel.writeTypedList(this.shopGoodsInfoBeanList);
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
