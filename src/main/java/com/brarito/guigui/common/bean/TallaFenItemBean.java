/*
 * A Room entity and Parcelable for one room-style package entry. It holds integer ids and type
 * codes, sort and state, a creation time, and a list of TallaFenKitBeanList resources. In the
 * database, TallaFenKitBeanListConverter stores that list as one JSON text column. When the object
 * is passed through a Parcel, writeToParcel and the Parcel constructor handle the same fields in
 * the same order, and each list element goes through TallaFenKitBeanList's own CREATOR.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import app.util.JsonUtils;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

@Entity
public class TallaFenItemBean implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * 房间风格包id
     */
    private int tallaFenPackageId;
    /**
     * 房间风格包类型
     */
    private int tallaFenPackageType;

    /**
     * 房间风格权益类型
     */
    private int tallaFenEquityType;

    /**
     * 套装id
     */
    private int goodsId;

    /**
     * 商品类型
     */
    private int goodsType;

    /**
     * 排序字段
     */
    private int sort;
    /**
     * 状态
     */
    private int state;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 房间风格套装包含配置资源列表
     */
    @TypeConverters(TallaFenKitBeanListConverter.class)
    private List<TallaFenKitBeanList> tallaFenKitBeanList;

    public static class TallaFenKitBeanListConverter {
        @TypeConverter
        public String convertToDatabaseValue(List<TallaFenKitBeanList> entityProperty) {
            // A null list and an empty list both persist as an empty string. On read that becomes
            // null, so code using getTallaFenKitBeanList must accept null even when an empty list
            // was saved.
            if (entityProperty == null || entityProperty.isEmpty()) {
                return "";
            }
            return JsonUtils.toJson(entityProperty);
        }

        @TypeConverter
        public List<TallaFenKitBeanList> convertToEntityProperty(String databaseValue) {
            // An empty or null column gives null, never an empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            }
            return JsonUtils.fromJsonToList(databaseValue, TallaFenKitBeanList.class);
        }
    }

    /**
     * Leaves every field at its Java default: zero numbers, a null id and a null list.
     */
    public TallaFenItemBean() {
    }

    ;

    /**
     * Sets every field except id, so an object built here is a new row whose key Room fills in on
     * insert.
     */
    public TallaFenItemBean(int tallaFenPackageId, int tallaFenPackageType, int tallaFenEquityType,
                             int goodsId, int goodsType, int sort, int state,
                             long createTime,
                             List<TallaFenKitBeanList> tallaFenKitBeanList) {
        this.tallaFenPackageId = tallaFenPackageId;
        this.tallaFenPackageType = tallaFenPackageType;
        this.tallaFenEquityType = tallaFenEquityType;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.sort = sort;
        this.state = state;
        this.createTime = createTime;
        this.tallaFenKitBeanList = tallaFenKitBeanList;
    }

    public TallaFenItemBean(Parcel in) {
        // The reads must mirror writeToParcel exactly. They take seven ints in this order: package
        // id, package type, equity type, goods id, goods type, sort, state. Then come one long and
        // then the list. Adding or reordering a field on only one side shifts every later read and
        // gives wrong values.
        tallaFenPackageId = in.readInt();
        tallaFenPackageType = in.readInt();
        tallaFenEquityType = in.readInt();
        goodsId = in.readInt();
        goodsType = in.readInt();
        sort = in.readInt();
        state = in.readInt();
        createTime = in.readLong();
        // Reads back null when a null list was written. Each element is rebuilt through
        // TallaFenKitBeanList.CREATOR.
        tallaFenKitBeanList = in.createTypedArrayList(TallaFenKitBeanList.CREATOR);
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<TallaFenItemBean> CREATOR = new Creator<TallaFenItemBean>() {
        @Override
        public TallaFenItemBean createFromParcel(Parcel in) {
            return new TallaFenItemBean(in);
        }

        @Override
        public TallaFenItemBean[] newArray(int size) {
            return new TallaFenItemBean[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getTallaFenEquityType() {
        return tallaFenEquityType;
    }

    public List<TallaFenKitBeanList> getTallaFenKitBeanList() {
        return tallaFenKitBeanList;
    }

    public int getTallaFenPackageId() {
        return tallaFenPackageId;
    }

    public int getTallaFenPackageType() {
        return tallaFenPackageType;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setTallaFenEquityType(int tallaFenEquityType) {
        this.tallaFenEquityType = tallaFenEquityType;
    }

    public void setTallaFenKitBeanList(List<TallaFenKitBeanList> tallaFenKitBeanList) {
        this.tallaFenKitBeanList = tallaFenKitBeanList;
    }

    public void setTallaFenPackageId(int tallaFenPackageId) {
        this.tallaFenPackageId = tallaFenPackageId;
    }

    public void setTallaFenPackageType(int tallaFenPackageType) {
        this.tallaFenPackageType = tallaFenPackageType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // This write order is the contract the Parcel constructor reads back. The id is left out
        // on purpose of the format, so it is not carried across.
        parcel.writeInt(tallaFenPackageId);
        parcel.writeInt(tallaFenPackageType);
        parcel.writeInt(tallaFenEquityType);
        parcel.writeInt(goodsId);
        parcel.writeInt(goodsType);
        parcel.writeInt(sort);
        parcel.writeInt(state);
        parcel.writeLong(createTime);
        // Writes a null marker for a null list, or otherwise a count followed by each element's
        // own writeToParcel. createTypedArrayList in the Parcel constructor reverses this.
        parcel.writeTypedList(tallaFenKitBeanList);
    }
}
