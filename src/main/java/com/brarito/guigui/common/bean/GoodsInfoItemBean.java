/*
 * Holds one goods (gift) record and moves it between Android components and column storage. A
 * record is flattened by writeToParcel and rebuilt by CREATOR, the Parcel constructor or
 * readFromParcel. Each of these reads fields in exactly the order writeToParcel writes them, so
 * all three must change together. Two nested Parcelable types, GoodsAttrMap and GoodsBannerInfo,
 * travel the same way, while the ConsumeLevelBean list goes through Parcel's list support. Three
 * converter classes turn the nested values into JSON strings and back for storage. The
 * SendGoodInfoNew methods expose the record's own fields under the interface's names, and
 * getUseLevelScore searches the level list.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

/**
 * Fields are public and also have getters and setters, so code may read or change a field either
 * way; both paths touch the same storage.
 */
public class GoodsInfoItemBean implements SendGoodInfoNew {
    public int goodsId;//产品ID
    public String goodsIoc;//产品图标
    public String goodsResource;//产品资源
    public String goodsResourceAnimation;//产品资源动画
    public String goodsResourceWap;
    public String goodsName;//产品名称
    public long createTime;//创建时间
    public int goodsState;//礼物状态
    public int goodsType;//礼物配置类型
    public int goodsGrade;//等级限制
    public int goodsWorth;//礼物价格
    public int goodsAddType;
    public int goodsDelivery;//赠送产品是否需要发货
    public int goodsNoticeType;//是否全服通知
    public int goodsCurrentType;
    public String goodsDesc;//礼物描述
    public String goodsSecondName;//备注名
    public int goodsSecondNameState;//备注名状态
    public int goodsShowSort;//展示位置
    public int goodsShowType;//礼物展示类型
    public int handPaintedStatus;//手绘礼物标记
    public int vipLevel;//Vip专属礼物
    /**
     * Stored as one JSON string column by ConsumeLevelBeanConverter: a null or empty list is saved
     * as an empty string and reads back as null, not as an empty list.
     */
    @TypeConverters(ConsumeLevelBeanConverter.class)
    public List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList;//礼物在各个类型消耗价值
    public String labelId;
    /**
     * Stored as a JSON string by GoodsBannerBeanConverter; a null banner is saved as an empty
     * string and reads back as null.
     */
    @TypeConverters(GoodsBannerBeanConverter.class)
    public GoodsBannerInfo giftBannerInfo;//礼物banner
    /**
     * Stored as a JSON string by GoodsAttrMapConverter, with the same null to empty-string to null
     * round trip as the banner.
     */
    @TypeConverters(GoodsAttrMapConverter.class)
    public GoodsAttrMap goodsAttrMap;

    /**
     * Rebuilds a record from a Parcel in the field order used by writeToParcel. Reading out of
     * order does not fail loudly; it shifts every later value into the wrong field or misreads
     * ints as strings.
     */
    public GoodsInfoItemBean(Parcel in) {
        goodsId = in.readInt();
        goodsIoc = in.readString();
        goodsResource = in.readString();
        goodsResourceAnimation = in.readString();
        goodsResourceWap = in.readString();
        goodsName = in.readString();
        createTime = in.readLong();
        goodsState = in.readInt();
        goodsType = in.readInt();
        goodsGrade = in.readInt();
        goodsWorth = in.readInt();
        goodsAddType = in.readInt();
        goodsDelivery = in.readInt();
        goodsNoticeType = in.readInt();
        goodsCurrentType = in.readInt();
        goodsDesc = in.readString();
        goodsSecondName = in.readString();
        goodsSecondNameState = in.readInt();
        goodsShowSort = in.readInt();
        goodsShowType = in.readInt();
        handPaintedStatus = in.readInt();
        vipLevel = in.readInt();
        labelId = in.readString();
        // The class loader lets Parcel find GoodsAttrMap when unflattening. A null written by
        // writeParcelable comes back here as null.
        goodsAttrMap = in.readParcelable(GoodsAttrMap.class.getClassLoader());
        // readList appends into an existing list rather than creating one, so a fresh list is
        // needed first. Because Parcel writes a null list as length -1 and readList then adds
        // nothing, a null list on the sending side arrives as an empty list, not null.
        goodsConsumeLevelInfoBeanList = new ArrayList<>();
        in.readList(goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        giftBannerInfo = in.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }

    /**
     * Parcel calls createFromParcel to rebuild a single record and newArray to size arrays of
     * records; both delegate to this class's constructors.
     */
    public static final Parcelable.Creator<GoodsInfoItemBean> CREATOR = new Parcelable.Creator<GoodsInfoItemBean>() {
        @Override
        public GoodsInfoItemBean createFromParcel(Parcel in) {
            return new GoodsInfoItemBean(in);
        }

        @Override
        public GoodsInfoItemBean[] newArray(int size) {
            return new GoodsInfoItemBean[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public GoodsBannerInfo getGiftBannerInfo() {
        return giftBannerInfo;
    }

    public int getGoodsAddType() {
        return goodsAddType;
    }

    public GoodsAttrMap getGoodsAttrMap() {
        return goodsAttrMap;
    }

    public List<ConsumeLevelBean> getGoodsConsumeLevelInfoBeanList() {
        return goodsConsumeLevelInfoBeanList;
    }

    public int getGoodsCurrentType() {
        return goodsCurrentType;
    }

    public int getGoodsDelivery() {
        return goodsDelivery;
    }

    public String getGoodsDesc() {
        return goodsDesc;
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

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public String getGoodsResource() {
        return goodsResource;
    }

    public String getGoodsResourceAnimation() {
        return goodsResourceAnimation;
    }

    public String getGoodsResourceWap() {
        return goodsResourceWap;
    }

    public String getGoodsSecondName() {
        return goodsSecondName;
    }

    public int getGoodsSecondNameState() {
        return goodsSecondNameState;
    }

    public int getGoodsShowSort() {
        return goodsShowSort;
    }

    public int getGoodsShowType() {
        return goodsShowType;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public int getHandPaintedStatus() {
        return handPaintedStatus;
    }

    public String getLabelId() {
        return labelId;
    }

    /**
     * The SendGoodInfoNew methods map straight onto stored fields: the send id is goodsId, the
     * name is goodsName, the picture is goodsIoc and the type is goodsType.
     */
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
        return goodsIoc;
    }

    @Override
    public int getSendGoodsType() {
        return goodsType;
    }

    /**
     * No shop id is stored in this record, so this accessor always returns 0.
     */
    @Override
    public int getSendGoodShopId() {
        return 0;
    }

    /**
     * 通过用户等级类型取出对应的等级分数
     *
     * @param levelType 用户等级类型
     * @return 对应等级分数
     */
    public int getUseLevelScore(int levelType) {
        // Null or empty list gives 0 without iterating. Note that 0 is also returned when no entry
        // matches, so a caller cannot tell a missing level type from a stored score of 0.
        if (goodsConsumeLevelInfoBeanList == null || goodsConsumeLevelInfoBeanList.size() == 0) {
            return 0;
        }

        // Linear search returning the first match and skipping null entries. Example: with entries
        // {levelType 1, levelScore 50} and {levelType 2, levelScore 80}, levelType 2 returns 80
        // and levelType 3 falls through to 0. If two entries share a type, only the earlier one's
        // score is ever seen.
        for (ConsumeLevelBean bean : goodsConsumeLevelInfoBeanList) {
            if (bean == null) {
                continue;
            }
            if (bean.levelType == levelType) {
                return bean.levelScore;
            }
        }
        return 0;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Returns the stored vipLevel unchanged; the value is whatever the record holds, with 0 when
     * unset.
     */
    @Override
    public int vipLock() {
        return vipLevel;
    }

    /**
     * Returns goodsId, the same value as getSendGoodsId and getGoodsId.
     */
    @Override
    public int getSendUserGoodsId() {
        return goodsId;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor. The
     * list field is replaced with a new list before reading, so entries from before the call are
     * dropped rather than merged.
     */
    public void readFromParcel(Parcel source) {
        this.goodsId = source.readInt();
        this.goodsIoc = source.readString();
        this.goodsResource = source.readString();
        this.goodsResourceAnimation = source.readString();
        this.goodsResourceWap = source.readString();
        this.goodsName = source.readString();
        this.createTime = source.readLong();
        this.goodsState = source.readInt();
        this.goodsType = source.readInt();
        this.goodsGrade = source.readInt();
        this.goodsWorth = source.readInt();
        this.goodsAddType = source.readInt();
        this.goodsDelivery = source.readInt();
        this.goodsNoticeType = source.readInt();
        this.goodsCurrentType = source.readInt();
        this.goodsDesc = source.readString();
        this.goodsSecondName = source.readString();
        this.goodsSecondNameState = source.readInt();
        this.goodsShowSort = source.readInt();
        this.goodsShowType = source.readInt();
        this.handPaintedStatus = source.readInt();
        this.vipLevel = source.readInt();
        this.labelId = source.readString();
        this.goodsAttrMap = source.readParcelable(GoodsAttrMap.class.getClassLoader());
        this.goodsConsumeLevelInfoBeanList = new ArrayList<ConsumeLevelBean>();
        source.readList(this.goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        this.giftBannerInfo = source.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftBannerInfo(GoodsBannerInfo giftBannerInfo) {
        this.giftBannerInfo = giftBannerInfo;
    }

    public void setGoodsAddType(int goodsAddType) {
        this.goodsAddType = goodsAddType;
    }

    public void setGoodsAttrMap(GoodsAttrMap goodsAttrMap) {
        this.goodsAttrMap = goodsAttrMap;
    }

    public void setGoodsConsumeLevelInfoBeanList(List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList) {
        this.goodsConsumeLevelInfoBeanList = goodsConsumeLevelInfoBeanList;
    }

    public void setGoodsCurrentType(int goodsCurrentType) {
        this.goodsCurrentType = goodsCurrentType;
    }

    public void setGoodsDelivery(int goodsDelivery) {
        this.goodsDelivery = goodsDelivery;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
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

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    public void setGoodsResource(String goodsResource) {
        this.goodsResource = goodsResource;
    }

    public void setGoodsResourceAnimation(String goodsResourceAnimation) {
        this.goodsResourceAnimation = goodsResourceAnimation;
    }

    public void setGoodsResourceWap(String goodsResourceWap) {
        this.goodsResourceWap = goodsResourceWap;
    }

    public void setGoodsSecondName(String goodsSecondName) {
        this.goodsSecondName = goodsSecondName;
    }

    public void setGoodsSecondNameState(int goodsSecondNameState) {
        this.goodsSecondNameState = goodsSecondNameState;
    }

    public void setGoodsShowSort(int goodsShowSort) {
        this.goodsShowSort = goodsShowSort;
    }

    public void setGoodsShowType(int goodsShowType) {
        this.goodsShowType = goodsShowType;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setHandPaintedStatus(int handPaintedStatus) {
        this.handPaintedStatus = handPaintedStatus;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Defines the Parcel layout for this record: the readers above depend on this exact order and
     * on the type of each write. flags are passed on to both nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeString(goodsIoc);
        dest.writeString(goodsResource);
        dest.writeString(goodsResourceAnimation);
        dest.writeString(goodsResourceWap);
        dest.writeString(goodsName);
        dest.writeLong(createTime);
        dest.writeInt(goodsState);
        dest.writeInt(goodsType);
        dest.writeInt(goodsGrade);
        dest.writeInt(goodsWorth);
        dest.writeInt(goodsAddType);
        dest.writeInt(goodsDelivery);
        dest.writeInt(goodsNoticeType);
        dest.writeInt(goodsCurrentType);
        dest.writeString(goodsDesc);
        dest.writeString(goodsSecondName);
        dest.writeInt(goodsSecondNameState);
        dest.writeInt(goodsShowSort);
        dest.writeInt(goodsShowType);
        dest.writeInt(handPaintedStatus);
        dest.writeInt(vipLevel);
        dest.writeString(labelId);
        dest.writeParcelable(goodsAttrMap, flags);
        // Each ConsumeLevelBean is written through its Serializable support, since that class is
        // not Parcelable.
        dest.writeList(goodsConsumeLevelInfoBeanList);
        dest.writeParcelable(giftBannerInfo, flags);
    }

    /**
     * Assigns every field from its argument. The list is stored as the same reference, so later
     * changes to the caller's list show through in this record.
     */
    public GoodsInfoItemBean(int goodsId, String goodsIoc, String goodsResource, String goodsResourceAnimation, String goodsResourceWap,
                             String goodsName, long createTime, int goodsState, int goodsType, int goodsGrade, int goodsWorth,
                             int goodsAddType, int goodsDelivery, int goodsNoticeType, int goodsCurrentType, String goodsDesc,
                             String goodsSecondName, int goodsSecondNameState, int goodsShowSort, int goodsShowType, int handPaintedStatus,
                             int vipLevel, String labelId, List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList, GoodsBannerInfo giftBannerInfo, GoodsAttrMap goodsAttrMap) {
        this.goodsId = goodsId;
        this.goodsIoc = goodsIoc;
        this.goodsResource = goodsResource;
        this.goodsResourceAnimation = goodsResourceAnimation;
        this.goodsResourceWap = goodsResourceWap;
        this.goodsName = goodsName;
        this.createTime = createTime;
        this.goodsState = goodsState;
        this.goodsType = goodsType;
        this.goodsGrade = goodsGrade;
        this.goodsWorth = goodsWorth;
        this.goodsAddType = goodsAddType;
        this.goodsDelivery = goodsDelivery;
        this.goodsNoticeType = goodsNoticeType;
        this.goodsCurrentType = goodsCurrentType;
        this.goodsDesc = goodsDesc;
        this.goodsSecondName = goodsSecondName;
        this.goodsSecondNameState = goodsSecondNameState;
        this.goodsShowSort = goodsShowSort;
        this.goodsShowType = goodsShowType;
        this.handPaintedStatus = handPaintedStatus;
        this.vipLevel = vipLevel;
        this.labelId = labelId;
        this.goodsConsumeLevelInfoBeanList = goodsConsumeLevelInfoBeanList;
        this.giftBannerInfo = giftBannerInfo;
        this.goodsAttrMap = goodsAttrMap;
    }

    /**
     * Leaves every field at its Java default: numbers 0, strings, list and nested objects null.
     * getUseLevelScore returns 0 on such a record because the list is null.
     */
    public GoodsInfoItemBean() {

    }

    /**
     * 礼物属性
     */
    public static class GoodsAttrMap implements Parcelable {
        /**
         * All attributes, including the score and sort values, are kept as strings, so any numeric
         * use needs parsing by the caller.
         */
        private String medalDisablePic;
        private String collectScore;
        private String collectBgPic;
        private String collectDisableBgPic;
        private String collectPic;
        private String collectSort;
        private String goodsMicroLineShowDynamicEffect;
        private String goodsContractShowDynamicEffect;
        private String goodsShowDynamicEffect;
        private String goodsOnMicroShowDynamicEffect;


        /**
         * Reads the ten strings in the same order writeToParcel writes them. Adding a field means
         * adding it at the same position in both places.
         */
        public GoodsAttrMap(Parcel in) {
            medalDisablePic = in.readString();
            collectScore = in.readString();
            collectBgPic = in.readString();
            collectDisableBgPic = in.readString();
            collectPic = in.readString();
            collectSort = in.readString();
            goodsMicroLineShowDynamicEffect = in.readString();
            goodsContractShowDynamicEffect = in.readString();
            goodsShowDynamicEffect = in.readString();
            goodsOnMicroShowDynamicEffect = in.readString();
        }

        /**
         * Lets Parcel rebuild GoodsAttrMap when the outer record calls readParcelable with this
         * class's loader.
         */
        public static final Creator<GoodsAttrMap> CREATOR = new Creator<GoodsAttrMap>() {
            @Override
            public GoodsAttrMap createFromParcel(Parcel in) {
                return new GoodsAttrMap(in);
            }

            @Override
            public GoodsAttrMap[] newArray(int size) {
                return new GoodsAttrMap[size];
            }
        };

        public String getCollectBgPic() {
            return collectBgPic;
        }

        public String getCollectDisableBgPic() {
            return collectDisableBgPic;
        }

        public String getCollectPic() {
            return collectPic;
        }

        public String getCollectScore() {
            return collectScore;
        }

        public String getCollectSort() {
            return collectSort;
        }

        public String getGoodsContractShowDynamicEffect() {
            return goodsContractShowDynamicEffect;
        }

        public String getGoodsMicroLineShowDynamicEffect() {
            return goodsMicroLineShowDynamicEffect;
        }

        public String getGoodsOnMicroShowDynamicEffect() {
            return goodsOnMicroShowDynamicEffect;
        }

        public String getGoodsShowDynamicEffect() {
            return goodsShowDynamicEffect;
        }

        public String getMedalDisablePic() {
            return medalDisablePic;
        }

        public void setCollectBgPic(String collectBgPic) {
            this.collectBgPic = collectBgPic;
        }

        public void setCollectDisableBgPic(String collectDisableBgPic) {
            this.collectDisableBgPic = collectDisableBgPic;
        }

        public void setCollectPic(String collectPic) {
            this.collectPic = collectPic;
        }

        public void setCollectScore(String collectScore) {
            this.collectScore = collectScore;
        }

        public void setCollectSort(String collectSort) {
            this.collectSort = collectSort;
        }

        public void setGoodsContractShowDynamicEffect(String goodsContractShowDynamicEffect) {
            this.goodsContractShowDynamicEffect = goodsContractShowDynamicEffect;
        }

        public void setGoodsMicroLineShowDynamicEffect(String goodsMicroLineShowDynamicEffect) {
            this.goodsMicroLineShowDynamicEffect = goodsMicroLineShowDynamicEffect;
        }

        public void setGoodsOnMicroShowDynamicEffect(String goodsOnMicroShowDynamicEffect) {
            this.goodsOnMicroShowDynamicEffect = goodsOnMicroShowDynamicEffect;
        }

        public void setGoodsShowDynamicEffect(String goodsShowDynamicEffect) {
            this.goodsShowDynamicEffect = goodsShowDynamicEffect;
        }

        public void setMedalDisablePic(String medalDisablePic) {
            this.medalDisablePic = medalDisablePic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten strings in a fixed order that the Parcel constructor mirrors; a null
         * string is written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(medalDisablePic);
            dest.writeString(collectScore);
            dest.writeString(collectBgPic);
            dest.writeString(collectDisableBgPic);
            dest.writeString(collectPic);
            dest.writeString(collectSort);
            dest.writeString(goodsMicroLineShowDynamicEffect);
            dest.writeString(goodsContractShowDynamicEffect);
            dest.writeString(goodsShowDynamicEffect);
            dest.writeString(goodsOnMicroShowDynamicEffect);
        }
    }


    /**
     * 等级分数
     */
    public static class ConsumeLevelBean implements java.io.Serializable {

        /**
         * A level type paired with its score. getUseLevelScore matches on levelType and returns
         * levelScore. Being Serializable is what lets the outer record write lists of these with
         * writeList.
         */
        public int levelType;
        public int levelScore;
    }

    public static class GoodsBannerInfo implements Parcelable {
        /**
         * Banner text, colors and link, each paired with an int status field, all as public
         * fields. Both the Parcel constructor and readFromParcel fill them from the same layout.
         */
        public String bannerBackgroundIcon;
        public String bannerContent;
        public String bannerContextColor;
        public int bannerStatus;
        public String explainContent;
        public String explainContextColor;
        public int explainStatus;
        public int goodsSendId;
        public String namingContent;
        public String namingContextColor;
        public String explainLink;
        public int namingStatus;

        /**
         * Empty constructor leaving all fields at defaults; instances built this way have null
         * strings and zero statuses.
         */
        public GoodsBannerInfo() {
        }

        /**
         * Used by the outer record's readParcelable to rebuild a banner. It goes through the
         * Parcel constructor, not readFromParcel.
         */
        public static final Creator<GoodsBannerInfo> CREATOR = new Creator<GoodsBannerInfo>() {
            @Override
            public GoodsBannerInfo createFromParcel(Parcel source) {
                return new GoodsBannerInfo(source);
            }

            @Override
            public GoodsBannerInfo[] newArray(int size) {
                return new GoodsBannerInfo[size];
            }
        };

        /**
         * Overwrites this instance's fields in writeToParcel's order, so it must be kept in step
         * with both writeToParcel and the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.bannerBackgroundIcon = source.readString();
            this.bannerContent = source.readString();
            this.bannerContextColor = source.readString();
            this.bannerStatus = source.readInt();
            this.explainContent = source.readString();
            this.explainContextColor = source.readString();
            this.explainStatus = source.readInt();
            this.goodsSendId = source.readInt();
            this.namingContent = source.readString();
            this.namingContextColor = source.readString();
            this.explainLink = source.readString();
            this.namingStatus = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fixed write order: strings and ints alternate as listed, and any change here must be
         * repeated in both readers.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bannerBackgroundIcon);
            dest.writeString(bannerContent);
            dest.writeString(bannerContextColor);
            dest.writeInt(bannerStatus);
            dest.writeString(explainContent);
            dest.writeString(explainContextColor);
            dest.writeInt(explainStatus);
            dest.writeInt(goodsSendId);
            dest.writeString(namingContent);
            dest.writeString(namingContextColor);
            dest.writeString(explainLink);
            dest.writeInt(namingStatus);
        }

        /**
         * Same layout as readFromParcel, but building a new instance; it is the path used by
         * CREATOR.
         */
        public GoodsBannerInfo(Parcel in) {
            bannerBackgroundIcon = in.readString();
            bannerContent = in.readString();
            bannerContextColor = in.readString();
            bannerStatus = in.readInt();
            explainContent = in.readString();
            explainContextColor = in.readString();
            explainStatus = in.readInt();
            goodsSendId = in.readInt();
            namingContent = in.readString();
            namingContextColor = in.readString();
            explainLink = in.readString();
            namingStatus = in.readInt();
        }
    }

    /**
     * Storage converter for the level list. Together with its reverse method, a null or empty list
     * becomes an empty string, and an empty string comes back as null.
     */
    public static class ConsumeLevelBeanConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<ConsumeLevelBean> entityProperty) {
            // Both null and an empty list collapse to an empty string, so an empty list does not
            // survive a save and reload; it returns as null.
            if (entityProperty == null || entityProperty.size() == 0) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public List<ConsumeLevelBean> convertToEntityProperty(String databaseValue) {
            // TextUtils.isEmpty is true for both null and an empty string, so either stored value
            // yields a null list instead of a parse attempt.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToList(databaseValue, ConsumeLevelBean.class);
            }
        }
    }

    /**
     * Storage converter for the banner: a null banner becomes an empty string, and any non-empty
     * string is parsed back into a GoodsBannerInfo by JsonUtils.
     */
    public static class GoodsBannerBeanConverter {
        @TypeConverter
        public String convertToDatabaseValue(GoodsBannerInfo entityProperty) {
            if (entityProperty == null) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public GoodsBannerInfo convertToEntityProperty(String databaseValue) {
            // A null or empty column skips parsing and gives a null banner.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToBean(databaseValue, GoodsBannerInfo.class);
            }
        }
    }

    /**
     * Storage converter for the attribute map, with the same rules as the banner converter: null
     * becomes an empty string and an empty string becomes null.
     */
    public static class GoodsAttrMapConverter {
        @TypeConverter
        public String convertToDatabaseValue(GoodsAttrMap entityProperty) {
            if (entityProperty == null) {
                return "";
            } else {
                return JsonUtils.toJson(entityProperty);
            }
        }

        @TypeConverter
        public GoodsAttrMap convertToEntityProperty(String databaseValue) {
            // A null or empty column skips parsing and gives a null attribute map; anything else
            // goes to JsonUtils to build a GoodsAttrMap.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToBean(databaseValue, GoodsAttrMap.class);
            }
        }
    }
}
