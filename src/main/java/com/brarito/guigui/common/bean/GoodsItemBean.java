/*
 * Holds one gift or shop item as a Room entity row that can also be passed between Android
 * components as a parcel and read by sending code through the SendGoodInfoNew getters. Room stores
 * the flat fields as columns and turns the three nested values (the attribute map, the banner info
 * and the consume-level list) into JSON text through the nested converter classes. For parcels,
 * writeToParcel writes a fixed field sequence that the Parcel constructor and readFromParcel read
 * back, so all three must change together. getUseLevelScore searches the consume-level list, which
 * the converter hands back as null when it was stored empty.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

import app.util.JsonUtils;

@Entity
public class GoodsItemBean implements SendGoodInfoNew {
    /**
     * With autoGenerate on an int key, Room treats 0 as unset and assigns a new id on insert; the
     * id is not in the parcel sequence, so a parcelled copy comes back with 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Item id that both getSendGoodsId and getSendUserGoodsId return.
     */
    public int goodsId;
    /**
     * Image that getSendGoodsPic returns.
     */
    @Nullable
    public String goodsIoc;
    //礼物资源(静态预览)
    @Nullable
    public String goodsResource;
    //礼物资源(动画效果)
    @Nullable
    public String goodsResourceAnimation;
    //礼物名称
    @Nullable
    public String goodsName;
    //创建时间
    public long createTime;
    //礼物状态
    public int goodsState;
    //礼物类型
    public int goodsType;
    //礼物品质
    public int goodsGrade;
    //礼物价值
    public int goodsWorth;
    //加入方式
    public int goodsAddType;
    //礼物货币类型
    public int goodsDelivery;
    //礼物是否需要公屏/全服广播
    public int goodsNoticeType;
    //商品适用对象
    public int goodsCurrentType;
    //礼物备注描述
    @Nullable
    public String goodsDesc;
    //礼物别名描述
    @Nullable
    public String goodsSecondName;
    //礼物是否支持更改别名
    public int goodsSecondNameState;
    //礼物展示顺序
    public int goodsShowSort;
    //展示类型
    public int goodsShowType;
    //是否手绘
    public int handPaintedStatus;
    //礼物对应标签
    @Nullable
    public String labelId;
    //商品属性
    @TypeConverters(value = {GoodsAttrMapConverter.class})
    public GoodsAttrMap goodsAttrMap;
    //vip等级
    public int vipLevel;
    //使用条件，热度大于多少可以使用
    public int requireRoomHotLevel;
    /**
     * Stored as JSON text by GoodsBannerBeanConverter; in the parcel it is the final value, after
     * the consume-level list.
     */
    @TypeConverters(value = {GoodsBannerBeanConverter.class})
    public GoodsBannerInfo giftBannerInfo;

    /**
     * Stored as one JSON array column; a null or empty list is saved as an empty string and reads
     * back as null, so readers must accept null.
     */
    @TypeConverters(value = {ConsumeLevelBeanConverter.class})
    public List<ConsumeLevelBean> goodsConsumeLevelInfoBeanList;

    /**
     * Like goodsAttrMap, requireRoomHotLevel and id, this field is outside the parcel sequence.
     */
    @Nullable
    public String goodsResourceWap;

    /**
     * Reads values in exactly the order writeToParcel writes them, because a parcel has no field
     * names and one misplaced read shifts every later value. The four fields outside that sequence
     * stay at 0 or null here.
     */
    public GoodsItemBean(Parcel in) {
        goodsId = in.readInt();
        goodsIoc = in.readString();
        goodsResource = in.readString();
        goodsResourceAnimation = in.readString();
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
        // readList appends into the list it is given, so an empty list is created first.
        goodsConsumeLevelInfoBeanList = new ArrayList<>();
        in.readList(goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        // Read last to match writeToParcel; a banner written as null comes back as null.
        giftBannerInfo = in.readParcelable(GoodsBannerInfo.class.getClassLoader());
    }

    /**
     * Leaves every field at its Java default, 0 or null, for callers that fill the item
     * afterwards.
     */
    public GoodsItemBean() {
    }

    /**
     * Parcel factory that delegates to the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<GoodsItemBean> CREATOR = new Creator<GoodsItemBean>() {
        @Override
        public GoodsItemBean createFromParcel(Parcel in) {
            return new GoodsItemBean(in);
        }

        @Override
        public GoodsItemBean[] newArray(int size) {
            return new GoodsItemBean[size];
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

    public int getRequireRoomHotLevel() {
        return requireRoomHotLevel;
    }

    /**
     * The send-interface methods below map onto this item's own fields; getSendGoodShopId has no
     * matching field and returns 0.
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

    @Override
    public int getSendGoodShopId() {
        return 0;
    }

    @Override
    public int getSendUserGoodsId() {
        // Goes through getGoodsId, so it always equals getSendGoodsId.
        return getGoodsId();
    }

    //拿到消费等级积分
    public int getUseLevelScore(int levelType){
        // Returns the levelScore of the first entry whose levelType equals the argument, and
        // returns 0 when the list is null or empty or has no match; null entries are skipped. For
        // example, with entries {type 1, score 50} and {type 2, score 80}, type 2 returns 80 and
        // type 3 returns 0. If two entries share a type, the earlier one wins.
        if (goodsConsumeLevelInfoBeanList == null || goodsConsumeLevelInfoBeanList.size() == 0){
            return 0;
        }
        for (ConsumeLevelBean bean : goodsConsumeLevelInfoBeanList){
            if (bean != null && bean.levelType == levelType){
                return bean.levelScore;
            }
        }
        return 0;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    @Override
    public int vipLock() {
        // Exposes vipLevel through the send interface; there is no separate lock field.
        return vipLevel;
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor; fields
     * outside that sequence keep the values they already had instead of being reset.
     */
    public void readFromParcel(Parcel source) {
        goodsId = source.readInt();
        goodsIoc = source.readString();
        goodsResource = source.readString();
        goodsResourceAnimation = source.readString();
        goodsName = source.readString();
        createTime = source.readLong();
        goodsState = source.readInt();
        goodsType = source.readInt();
        goodsGrade = source.readInt();
        goodsWorth = source.readInt();
        goodsAddType = source.readInt();
        goodsDelivery = source.readInt();
        goodsNoticeType = source.readInt();
        goodsCurrentType = source.readInt();
        goodsDesc = source.readString();
        goodsSecondName = source.readString();
        goodsSecondNameState = source.readInt();
        goodsShowSort = source.readInt();
        goodsShowType = source.readInt();
        handPaintedStatus = source.readInt();
        vipLevel = source.readInt();
        labelId = source.readString();
        // Replaces the current list rather than adding to it, since readList appends to the list
        // passed in.
        goodsConsumeLevelInfoBeanList = new ArrayList<>();
        source.readList(goodsConsumeLevelInfoBeanList, ConsumeLevelBean.class.getClassLoader());
        giftBannerInfo = source.readParcelable(GoodsBannerInfo.class.getClassLoader());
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

    public void setRequireRoomHotLevel(int requireRoomHotLevel) {
        this.requireRoomHotLevel = requireRoomHotLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor and readFromParcel: every int,
        // string and the single long must keep the same position in all three.
        dest.writeInt(goodsId);
        dest.writeString(goodsIoc);
        dest.writeString(goodsResource);
        dest.writeString(goodsResourceAnimation);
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
        // writeList sends each element through Parcel's generic value writer, which accepts
        // ConsumeLevelBean because it is Serializable; a null list is read back as an empty list,
        // not null.
        dest.writeList(goodsConsumeLevelInfoBeanList);
        // flags are passed on to the banner's own writeToParcel; writeParcelable writes the class
        // name first, so readParcelable can find GoodsBannerInfo.CREATOR.
        dest.writeParcelable(giftBannerInfo, flags);
    }

    /**
     * Collection, medal and dynamic-effect settings, all held as strings, so the score and the
     * sort value have to be parsed before any numeric use. It is saved only as JSON through
     * GoodsAttrMapConverter and does not appear in GoodsItemBean's parcel.
     */
    public static class GoodsAttrMap implements Parcelable {

        private String collectScore; //集勋设置
        private String medalDisablePic; //徽章不可点亮图片
        private String collectBgPic; //集勋点亮背景图
        private String collectDisableBgPic; //集勋不可点亮背景图
        private String collectPic; //集勋点亮图片
        private String collectSort; //集勋排序

        private String goodsMicroLineShowDynamicEffect;
        private String goodsContractShowDynamicEffect;
        private String goodsShowDynamicEffect;
        private String goodsOnMicroShowDynamicEffect;

        /**
         * Reads medalDisablePic before collectScore to match writeToParcel rather than the
         * declaration order; keep both lists in step when a field is added.
         */
        public GoodsAttrMap(Parcel in){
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor: medal image first, then the score, then the
            // four collect fields and the four effect fields.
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
     * Turns the attribute map into JSON text for its column and back; a null map is saved as an
     * empty string, and an empty or null column reads back as null, so null survives the round
     * trip.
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
            // TextUtils.isEmpty covers both null and the empty string that the writer stores for a
            // null map.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToBean(databaseValue, GoodsAttrMap.class);
            }
        }
    }

    /**
     * Banner display settings, parcelled as GoodsItemBean's final value and stored as JSON through
     * GoodsBannerBeanConverter. Its parcel sequence differs from the declaration order:
     * explainStatus and goodsSendId come before namingContent, and explainLink comes after
     * namingContextColor.
     */
    public static class GoodsBannerInfo implements Parcelable {

        public GoodsBannerInfo() {
        }

        public String bannerBackgroundIcon;
        public String bannerContent;
        public String bannerContextColor;
        public int bannerStatus;
        public String explainContent;
        public String explainContextColor;
        public String explainLink;
        public int explainStatus;
        public int goodsSendId;
        public String namingContent;
        public String namingContextColor;
        public int namingStatus;

        /**
         * Refills an existing instance; readFromParcel, the Parcel constructor and writeToParcel
         * share one sequence and must change together.
         */
        public void readFromParcel(Parcel source) {
            bannerBackgroundIcon = source.readString();
            bannerContent = source.readString();
            bannerContextColor = source.readString();
            bannerStatus = source.readInt();
            explainContent = source.readString();
            explainContextColor = source.readString();
            explainStatus = source.readInt();
            goodsSendId = source.readInt();
            namingContent = source.readString();
            namingContextColor = source.readString();
            explainLink = source.readString();
            namingStatus = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
         * readParcelable in GoodsItemBean reaches this factory through the class name written with
         * the banner.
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
     * Follows the same rules as GoodsAttrMapConverter: null becomes an empty string, and an empty
     * or null column becomes null.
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
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return JsonUtils.fromJsonToBean(databaseValue, GoodsBannerInfo.class);
            }
        }
    }

    /**
     * One consume-level entry that getUseLevelScore matches by levelType. It is Serializable so
     * that Parcel.writeList and readList can carry it.
     */
    public static class ConsumeLevelBean implements Serializable {
        public int levelScore;
        public int levelType;
    }

    /**
     * Stores the consume-level list as a JSON array. Unlike the single-object converters, it also
     * maps an empty list to the empty string, so an empty list reads back as null rather than as
     * an empty list.
     */
    public static class ConsumeLevelBeanConverter {

        @TypeConverter
        public String convertToDatabaseValue(List<ConsumeLevelBean> entityProperty) {
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            } else {
                return JsonUtils.beanToJson(entityProperty);
            }
        }

        @TypeConverter
        public List<ConsumeLevelBean> convertToEntityProperty(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                // fromJsonToList is given the element class because the list's generic type is
                // erased at runtime.
                return JsonUtils.fromJsonToList(databaseValue, ConsumeLevelBean.class);
            }
        }
    }
}
