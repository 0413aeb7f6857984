/*
 * Carries three int values (an equity type, a condition value and a level) across Android Parcels:
 * writeToParcel writes them, and CREATOR hands the Parcel to the constructor to read them back.
 */
package com.brarito.guigui.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TallaFenKitEquityBean implements Parcelable {

    private int tallaFenEquityType;
    private int conditionValue;
    private int equityLevel;

    /**
     * Reads the ints in the order writeToParcel writes them: type, condition value, level;
     * swapping either side silently exchanges values, since all three share one type.
     */
    public TallaFenKitEquityBean(Parcel in) {
        tallaFenEquityType = in.readInt();
        conditionValue = in.readInt();
        equityLevel = in.readInt();
    }

    public int getConditionValue() {
        return conditionValue;
    }

    public int getEquityLevel() {
        return equityLevel;
    }

    public int getTallaFenEquityType() {
        return tallaFenEquityType;
    }

    public void setConditionValue(int conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setEquityLevel(int equityLevel) {
        this.equityLevel = equityLevel;
    }

    public void setTallaFenEquityType(int tallaFenEquityType) {
        this.tallaFenEquityType = tallaFenEquityType;
    }

    /**
     * Required by Parcelable; readParcelable in TallaFenKitBeanList finds it through this class's
     * loader.
     */
    public static final Creator<TallaFenKitEquityBean> CREATOR = new Creator<TallaFenKitEquityBean>() {
        @Override
        public TallaFenKitEquityBean createFromParcel(Parcel in) {
            return new TallaFenKitEquityBean(in);
        }

        @Override
        public TallaFenKitEquityBean[] newArray(int size) {
            return new TallaFenKitEquityBean[size];
        }
    };

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(tallaFenEquityType);
        parcel.writeInt(conditionValue);
        parcel.writeInt(equityLevel);
    }
}
