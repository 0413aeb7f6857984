/*
 * Backpack row that serves the gift panel through BaseGiftPanelBean and the send flow through
 * SendGoodInfoNew, with Android Parcel support. Unlike GiftInfo, it keeps its own flat copies of
 * name, icon, worth and type. It fetches a GoodsItemBean from the GoodsManager cache, by goodsType
 * and goodsId, only for getGoodsInfo, getGiftBanner and getLabelId. writeToParcel, readFromParcel
 * and the Parcel constructor must share one field order. CompareGoodsState sorts rows by
 * comparatorid.
 */
package com.brarito.guigui.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.util.Comparator;

import app.manager2.GoodsManager;

public class PackageInfoBean implements BaseGiftPanelBean, SendGoodInfoNew {
    /**
     * Sort key used by CompareGoodsState. It is a boxed Integer written with writeValue, so a null
     * survives parceling, but sorting needs it non-null.
     */
    private Integer comparatorid;
    private int userGoodsId;
    private int goodsId;
    private int goodsNum;
    private long expireTime; // 过期时间
    private long goodsExpireTime; // 有效时间
    private String goodsName;
    private String goodsDesc;
    private int goodsType; // 物品type
    private int goodsState;
    private int goodsWorth;
    private String goodsIoc;
    private String goodsGif;
    private String goodsSvg;
    private int luckType;
    private String goodsSecondName;
    private int goodsSecondNameState;
    private int decomposed;
    private int fragmentsNum;  //碎片数量

    private int goodsGrade;
    /**
     * Parceled as a single byte, 1 for true.
     */
    private boolean isHeaderTitle;
    /**
     * Selection state and selected count live in memory only. writeToParcel leaves them out, so a
     * copy rebuilt from a Parcel has false and 0.
     */
    private boolean isItemSelect;
    private int selectNum;
    /**
     * Set through the interface's setGraffitiUseNum. Unlike GiftInfo, this class stores the value
     * and parcels it.
     */
    private int graffitiUseNum;
    /**
     * Returned by getVipLock, vipLock and getVipLevel alike. It is not parceled, so a rebuilt copy
     * reads 0.
     */
    private int vipLevel;
    /**
     * Not parceled either, so it is 0 on a copy built from a Parcel.
     */
    private int goodsNoticeType; // 背包弹窗提醒类型
    private TallaFenItemBean tallaFenItemBean; // 背包-房间样式使用item

    public Integer getComparatorid() {
        return comparatorid;
    }

    public void setComparatorid(Integer comparatorid) {
        this.comparatorid = comparatorid;
    }

    public PackageInfoBean() {
    }

    public int getDecomposed() {
        return decomposed;
    }

    public void setDecomposed(int decomposed) {
        this.decomposed = decomposed;
    }

    public int getFragmentsNum() {
        return fragmentsNum;
    }

    public void setFragmentsNum(int fragmentsNum) {
        this.fragmentsNum = fragmentsNum;
    }

    public int getUserGoodsId() {
        return userGoodsId;
    }

    public void setUserGoodsId(int userGoodsId) {
        this.userGoodsId = userGoodsId;
    }

    public long getGoodsExpireTime() {
        return goodsExpireTime;
    }

    public void setGoodsExpireTime(long goodsExpireTime) {
        this.goodsExpireTime = goodsExpireTime;
    }

    public String getGoodsSecondName() {
        return goodsSecondName;
    }

    public void setGoodsSecondName(String goodsSecondName) {
        this.goodsSecondName = goodsSecondName;
    }

    public int getGoodsSecondNameState() {
        return goodsSecondNameState;
    }

    public void setGoodsSecondNameState(int goodsSecondNameState) {
        this.goodsSecondNameState = goodsSecondNameState;
    }

    public boolean isHeaderTitle() {
        return isHeaderTitle;
    }

    public void setHeaderTitle(boolean headerTitle) {
        isHeaderTitle = headerTitle;
    }

    public boolean isItemSelect() {
        return isItemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        isItemSelect = itemSelect;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public int getGraffitiUseNum() {
        return graffitiUseNum;
    }

    public String getGoodsSvg() {
        return goodsSvg;
    }

    public void setGoodsSvg(String goodsSvg) {
        this.goodsSvg = goodsSvg;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsIoc() {
        return goodsIoc;
    }

    public void setGoodsIoc(String goodsIoc) {
        this.goodsIoc = goodsIoc;
    }

    public String getGoodsGif() {
        return goodsGif;
    }

    public void setGoodsGif(String goodsGif) {
        this.goodsGif = goodsGif;
    }

    public TallaFenItemBean getTallaFenItemBean() {
        return tallaFenItemBean;
    }

    public void setTallaFenItemBean(TallaFenItemBean tallaFenItemBean) {
        this.tallaFenItemBean = tallaFenItemBean;
    }

    public int getGoodsGrade() {
        return goodsGrade;
    }

    public void setGoodsGrade(int goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    /**
     * Reads luckType, the field set by setLuckType.
     */
    public int getSpecialType() {
        return luckType;
    }

    public void setLuckType(int luckType) {
        this.luckType = luckType;
    }

    @Override
    public int getNobleUseLevelScore() {
        // Always 0 for rows of this class, whatever the goods.
        return 0;
    }

    @Override
    public GoodsItemBean getGoodsInfo() {
        // Queries the cache on every call instead of storing the result. It reflects the cache at
        // call time and can return null, which getGiftBanner and getLabelId check for.
        return GoodsManager.getInstance().getGoodsCached(goodsType, goodsId);
    }

    @Override
    public int getGoodsSendId() {
        // The send id is the goods id itself, so getGoodsSendId, getSendGoodsId and getGoodsId all
        // return goodsId.
        return goodsId;
    }

    @Override
    public int getGoodsPrice() {
        // The panel price is the stored goodsWorth.
        return goodsWorth;
    }

    @Override
    public String getGoodsIcon() {
        return goodsIoc;
    }

    @Override
    public String getGoodsSecondTitle() {
        return goodsSecondName;
    }

    @Override
    public boolean isShowGoodsSecondTitle() {
        // Only a state of exactly 1 shows the subtitle.
        return goodsSecondNameState == 1;
    }

    @Override
    public int getTabType() {
        // Example: goodsType 10 gives TAB_TYPE_PACKAGE (10021), and goodsType 5 gives
        // TAB_TYPE_PROPS (10023). No row of this class reports TAB_TYPE_BOX_PRECIOUS.
        if (isPackageGoods()) {
            return TAB_TYPE_PACKAGE;
        }
        return TAB_TYPE_PROPS;
    }

    @Override
    public boolean isShowEffectTag() {
        // Always false, unlike GiftInfo, which shows the tag for grade 3.
        return false;
    }

    // 物品类型 2 和 10 归入背包视图
    public boolean isPackageGoods() {
        return goodsType == 2 || goodsType == 10;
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
        return goodsIoc;
    }

    @Override
    public int getSendGoodsType() {
        return goodsType;
    }

    @Override
    public int getSendUserGoodsId() {
        // Returns userGoodsId, the per-row id, while getSendGoodsId returns the shared goodsId.
        return getUserGoodsId();
    }

    @Override
    public void setGraffitiUseNum(int graffitiUseNum) {
        this.graffitiUseNum = graffitiUseNum;
    }

    @Override
    public int getVipLock() {
        return vipLevel;
    }

    @Override
    public int vipLock() {
        // Same value as getVipLock. This one serves the send interface, the other the panel
        // interface.
        return vipLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public int getSendGoodShopId() {
        // Always 0, because no shop id is stored in this class.
        return 0;
    }

    public int getGoodsNoticeType() {
        return goodsNoticeType;
    }

    public void setGoodsNoticeType(int goodsNoticeType) {
        this.goodsNoticeType = goodsNoticeType;
    }

    @Override
    public GoodsItemBean.GoodsBannerInfo getGiftBanner() {
        GoodsItemBean goodsInfo = getGoodsInfo();
        // A cache miss yields null here rather than an exception.
        if (goodsInfo == null) {
            return null;
        }

        return goodsInfo.getGiftBannerInfo();
    }

    @Override
    public String getLabelId() {
        GoodsItemBean goodsInfo = getGoodsInfo();
        if (goodsInfo == null) {
            // The label comes from the cached bean, not from a stored field, and is null on a
            // cache miss.
            return null;
        }

        return goodsInfo.getLabelId();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. readFromParcel and the Parcel constructor read
        // the same fields in exactly this order, so adding, removing or moving a field means
        // changing all three together.
        dest.writeValue(this.comparatorid);
        dest.writeInt(this.userGoodsId);
        dest.writeInt(this.goodsId);
        dest.writeInt(this.goodsNum);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.goodsExpireTime);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsDesc);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.goodsState);
        dest.writeInt(this.goodsWorth);
        dest.writeString(this.goodsIoc);
        dest.writeString(this.goodsGif);
        dest.writeString(this.goodsSvg);
        dest.writeInt(this.luckType);
        dest.writeString(this.goodsSecondName);
        dest.writeInt(this.goodsSecondNameState);
        dest.writeInt(this.decomposed);
        dest.writeInt(this.fragmentsNum);
        dest.writeInt(this.goodsGrade);
        // Read back as true for any nonzero byte.
        dest.writeByte(this.isHeaderTitle ? (byte) 1 : (byte) 0);
        dest.writeInt(this.graffitiUseNum);
        // Written with the same flags and may be null. It is read back with TallaFenItemBean's
        // class loader.
        dest.writeParcelable(this.tallaFenItemBean, flags);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor. Fields outside
     * the write order keep their current values instead of being reset.
     */
    public void readFromParcel(Parcel source) {
        // readValue pairs with writeValue, so a null comparatorid stays null.
        this.comparatorid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userGoodsId = source.readInt();
        this.goodsId = source.readInt();
        this.goodsNum = source.readInt();
        this.expireTime = source.readLong();
        this.goodsExpireTime = source.readLong();
        this.goodsName = source.readString();
        this.goodsDesc = source.readString();
        this.goodsType = source.readInt();
        this.goodsState = source.readInt();
        this.goodsWorth = source.readInt();
        this.goodsIoc = source.readString();
        this.goodsGif = source.readString();
        this.goodsSvg = source.readString();
        this.luckType = source.readInt();
        this.goodsSecondName = source.readString();
        this.goodsSecondNameState = source.readInt();
        this.decomposed = source.readInt();
        this.fragmentsNum = source.readInt();
        this.goodsGrade = source.readInt();
        this.isHeaderTitle = source.readByte() != 0;
        this.graffitiUseNum = source.readInt();
        this.tallaFenItemBean = source.readParcelable(TallaFenItemBean.class.getClassLoader());
    }

    /**
     * Called by CREATOR. Because the instance is new, the fields that are not parceled start at
     * false, 0 or null.
     */
    public PackageInfoBean(Parcel in) {
        this.comparatorid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userGoodsId = in.readInt();
        this.goodsId = in.readInt();
        this.goodsNum = in.readInt();
        this.expireTime = in.readLong();
        this.goodsExpireTime = in.readLong();
        this.goodsName = in.readString();
        this.goodsDesc = in.readString();
        this.goodsType = in.readInt();
        this.goodsState = in.readInt();
        this.goodsWorth = in.readInt();
        this.goodsIoc = in.readString();
        this.goodsGif = in.readString();
        this.goodsSvg = in.readString();
        this.luckType = in.readInt();
        this.goodsSecondName = in.readString();
        this.goodsSecondNameState = in.readInt();
        this.decomposed = in.readInt();
        this.fragmentsNum = in.readInt();
        this.goodsGrade = in.readInt();
        this.isHeaderTitle = in.readByte() != 0;
        this.graffitiUseNum = in.readInt();
        this.tallaFenItemBean = in.readParcelable(TallaFenItemBean.class.getClassLoader());
    }

    /**
     * Rebuilds beans and arrays from a Parcel, as the Android Parcelable contract requires.
     */
    public static final Parcelable.Creator<PackageInfoBean> CREATOR = new Parcelable.Creator<PackageInfoBean>() {
        @Override
        public PackageInfoBean createFromParcel(Parcel source) {
            return new PackageInfoBean(source);
        }

        @Override
        public PackageInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new PackageInfoBean[size];
        }
    };

    /**
     * Sorts in ascending comparatorid order, and equal ids compare as 0. Both beans need a
     * non-null comparatorid, because compareTo is called on the boxed Integer and also unboxes its
     * argument.
     */
    public static class CompareGoodsState implements Comparator<PackageInfoBean> {
        @Override
        public int compare(PackageInfoBean t1, PackageInfoBean t2) {
            return t1.getComparatorid().compareTo(t2.getComparatorid());
        }
    }
}
