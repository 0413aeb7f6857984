/*
 * Carries one TallaFen kit entry across Android Parcels: two ids, an attribute key, a resource
 * URL, two long time values and a nested TallaFenKitEquityBean. writeToParcel flattens the fields
 * into a Parcel, and CREATOR rebuilds an instance by passing that Parcel to the constructor, which
 * is the only constructor the class has.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TallaFenKitBeanList implements Parcelable {

    private int tallaFenKitId;

    private int tallaFenPackageId;

    private String tallaFenAttrKey;

    private String resourceUrl;

    private long createTime;

    private long updateTime;

    private TallaFenKitEquityBean styleKitEquity;

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, two strings, two
     * longs, then the equity. Reordering either side shifts every later value.
     */
    public TallaFenKitBeanList(Parcel in) {
        tallaFenKitId = in.readInt();
        tallaFenPackageId = in.readInt();
        tallaFenAttrKey = in.readString();
        resourceUrl = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        // Uses TallaFenKitEquityBean's class loader to locate its CREATOR; if a null equity was
        // written, this reads back null.
        styleKitEquity = in.readParcelable(TallaFenKitEquityBean.class.getClassLoader());
    }

    /**
     * Android reads instances through this field, so it must stay a public static field named
     * CREATOR.
     */
    public static final Creator<TallaFenKitBeanList> CREATOR = new Creator<TallaFenKitBeanList>() {
        @Override
        public TallaFenKitBeanList createFromParcel(Parcel in) {
            return new TallaFenKitBeanList(in);
        }

        // Allocates an empty array of the requested size so typed arrays of this class can be
        // read.
        @Override
        public TallaFenKitBeanList[] newArray(int size) {
            return new TallaFenKitBeanList[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getTallaFenAttrKey() {
        return tallaFenAttrKey;
    }

    public int getTallaFenKitId() {
        return tallaFenKitId;
    }

    public int getTallaFenPackageId() {
        return tallaFenPackageId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setTallaFenAttrKey(String tallaFenAttrKey) {
        this.tallaFenAttrKey = tallaFenAttrKey;
    }

    public void setTallaFenKitId(int tallaFenKitId) {
        this.tallaFenKitId = tallaFenKitId;
    }

    public void setTallaFenPackageId(int tallaFenPackageId) {
        this.tallaFenPackageId = tallaFenPackageId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public TallaFenKitEquityBean getStyleKitEquity() {
        return styleKitEquity;
    }

    public void setStyleKitEquity(TallaFenKitEquityBean styleKitEquity) {
        this.styleKitEquity = styleKitEquity;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(tallaFenKitId);
        parcel.writeInt(tallaFenPackageId);
        // writeString accepts null and readString then returns null, so a missing key or URL
        // survives the round trip.
        parcel.writeString(tallaFenAttrKey);
        parcel.writeString(resourceUrl);
        parcel.writeLong(createTime);
        parcel.writeLong(updateTime);
        // Passes the same flags on so the nested equity is written under the caller's parcelling
        // mode.
        parcel.writeParcelable(styleKitEquity, i);
    }
}
