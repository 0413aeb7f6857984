/*
 * Parcelable root of the shop tree: a shop type, a version string and a list of classification
 * groups, each a ShopGoodsClassificationInfoBeanListBean that carries its own goods list.
 * writeToParcel writes the list, then the int, then the string, and both the Parcel constructor
 * and readFromParcel read them back in that same order. CREATOR is the hook the platform calls to
 * rebuild instances, so the three places must change together or later fields are read from the
 * wrong bytes.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城对象
 */
public class DressUpMallBean implements Parcelable {

    private int shopType;
    private String shopTypeVersion;
    /**
     * Stays null after the no-argument constructor until it is set; the Parcel paths always
     * replace it with a new ArrayList.
     */
    private List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanList;

    @Override
    public String toString() {
        return "DressUpMallBean{" +
                "shopGoodsClassificationInfoBeanList=" + shopGoodsClassificationInfoBeanList +
                ", shopType=" + shopType +
                ", shopTypeVersion='" + shopTypeVersion + '\'' +
                '}';
    }

    public List<ShopGoodsClassificationInfoBeanListBean> getShopGoodsClassificationInfoBeanList() {
        return shopGoodsClassificationInfoBeanList;
    }

    public int getShopType() {
        return shopType;
    }

    public String getShopTypeVersion() {
        return shopTypeVersion;
    }

    public void setShopGoodsClassificationInfoBeanList(List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanList) {
        this.shopGoodsClassificationInfoBeanList = shopGoodsClassificationInfoBeanList;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setShopTypeVersion(String shopTypeVersion) {
        this.shopTypeVersion = shopTypeVersion;
    }


    @Override
    public int describeContents() {
        // Returning 0 means no special contents such as file descriptors are flagged for this
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for both read paths below; adding a field means
        // appending it in all three places at the same position.
        dest.writeList(this.shopGoodsClassificationInfoBeanList);
        dest.writeInt(this.shopType);
        dest.writeString(this.shopTypeVersion);
    }

    /**
     * Repeats the Parcel constructor so an existing instance can be refilled; it drops the old
     * list and reads into a new one.
     */
    public void readFromParcel(Parcel source) {
        this.shopGoodsClassificationInfoBeanList = new ArrayList<ShopGoodsClassificationInfoBeanListBean>();
        // Passing this class loader lets readList find and build the Parcelable classification
        // elements.
        source.readList(this.shopGoodsClassificationInfoBeanList, ShopGoodsClassificationInfoBeanListBean.class.getClassLoader());
        this.shopType = source.readInt();
        this.shopTypeVersion = source.readString();
    }

    public DressUpMallBean() {
    }

    public DressUpMallBean(Parcel in) {
        this.shopGoodsClassificationInfoBeanList = new ArrayList<ShopGoodsClassificationInfoBeanListBean>();
        in.readList(this.shopGoodsClassificationInfoBeanList, ShopGoodsClassificationInfoBeanListBean.class.getClassLoader());
        this.shopType = in.readInt();
        this.shopTypeVersion = in.readString();
    }

    /**
     * The platform looks up a public static field named CREATOR; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<DressUpMallBean> CREATOR = new Parcelable.Creator<DressUpMallBean>() {
        @Override
        public DressUpMallBean createFromParcel(Parcel source) {
            return new DressUpMallBean(source);
        }

        @Override
        public DressUpMallBean[] newArray(int size) {
            return new DressUpMallBean[size];
        }
    };
}
