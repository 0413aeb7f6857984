/*
 * Parcelable classification group inside DressUpMallBean: a version string, a display name, an id,
 * a sort number and the list of ShopGoodsInfoListBean goods it contains. writeToParcel writes the
 * two strings, the id, the list, then the sort number, and both the Parcel constructor and
 * readFromParcel read the same five values in exactly that order. CREATOR lets the platform
 * rebuild instances, including when DressUpMallBean reads its list of groups. If a field is added
 * or moved in only one of these three places, every later value is read from the wrong position.
 */
package com.brarito.guigui.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类集合
 */
public class ShopGoodsClassificationInfoBeanListBean implements Parcelable {

    /**
     * The field name is spelled classfication in this field, its getter, its setter and toString,
     * so any mapping by name must use that exact spelling.
     */
    private String classficationVersion;
    private String classification;
    private int classificationId;
    /**
     * A sort key held as a plain int; nothing in this class sorts groups by it.
     */
    private int sortNum;
    /**
     * Null after the no-argument constructor until it is set; both Parcel read paths always
     * replace it with a new ArrayList.
     */
    private List<ShopGoodsInfoListBean> shopGoodsInfoList;

    @Override
    public String toString() {
        return "ShopGoodsClassificationInfoBeanListBean{" +
                "classficationVersion='" + classficationVersion + '\'' +
                ", classification='" + classification + '\'' +
                ", classificationId=" + classificationId +
                ", shopGoodsInfoList=" + shopGoodsInfoList +
                ", sortNum=" + sortNum +
                '}';
    }

    public String getClassficationVersion() {
        return classficationVersion;
    }

    public String getClassification() {
        return classification;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public List<ShopGoodsInfoListBean> getShopGoodsInfoList() {
        return shopGoodsInfoList;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setClassficationVersion(String classficationVersion) {
        this.classficationVersion = classficationVersion;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public void setShopGoodsInfoList(List<ShopGoodsInfoListBean> shopGoodsInfoList) {
        this.shopGoodsInfoList = shopGoodsInfoList;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classficationVersion);
        dest.writeString(this.classification);
        dest.writeInt(this.classificationId);
        // The list sits between the id and the sort number, so readers must read it at that same
        // point before reading sortNum.
        dest.writeList(this.shopGoodsInfoList);
        dest.writeInt(this.sortNum);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, dropping whatever
     * list it held before.
     */
    public void readFromParcel(Parcel source) {
        this.classficationVersion = source.readString();
        this.classification = source.readString();
        this.classificationId = source.readInt();
        this.shopGoodsInfoList = new ArrayList<ShopGoodsInfoListBean>();
        // The ShopGoodsInfoListBean class loader lets readList find and build the Parcelable goods
        // elements.
        source.readList(this.shopGoodsInfoList, ShopGoodsInfoListBean.class.getClassLoader());
        this.sortNum = source.readInt();
    }

    public ShopGoodsClassificationInfoBeanListBean() {
    }

    /**
     * Used by CREATOR; it must stay in step with writeToParcel field by field.
     */
    public ShopGoodsClassificationInfoBeanListBean(Parcel in) {
        this.classficationVersion = in.readString();
        this.classification = in.readString();
        this.classificationId = in.readInt();
        this.shopGoodsInfoList = new ArrayList<ShopGoodsInfoListBean>();
        in.readList(this.shopGoodsInfoList, ShopGoodsInfoListBean.class.getClassLoader());
        this.sortNum = in.readInt();
    }

    /**
     * The platform finds this public static CREATOR by name; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ShopGoodsClassificationInfoBeanListBean> CREATOR = new Parcelable.Creator<ShopGoodsClassificationInfoBeanListBean>() {
        @Override
        public ShopGoodsClassificationInfoBeanListBean createFromParcel(Parcel source) {
            return new ShopGoodsClassificationInfoBeanListBean(source);
        }

        @Override
        public ShopGoodsClassificationInfoBeanListBean[] newArray(int size) {
            return new ShopGoodsClassificationInfoBeanListBean[size];
        }
    };
}
