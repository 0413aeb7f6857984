/*
 * Holds one country or region entry with its cn, en, code and pinYinIndex strings, any of which
 * may be null, and passes it between Android components as a Parcelable. CREATOR rebuilds
 * instances through the Parcel constructor, which reads the four strings back in the order
 * writeToParcel wrote them.
 */
package com.brarito.guigui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectCountryRegionBean implements Parcelable {
    /**
     * Factory Android uses to recreate single instances and arrays; the constructor taking the
     * marker ignores it.
     */
    public static final class CREATOR implements Parcelable.Creator<SelectCountryRegionBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NotNull
        public SelectCountryRegionBean createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SelectCountryRegionBean(parcel);
        }

        @Override
        @NotNull
        public SelectCountryRegionBean[] newArray(int size) {
            return new SelectCountryRegionBean[size];
        }
    }

    /**
     * Public static field named CREATOR, which Android requires on every Parcelable class.
     */
    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);

    @Nullable
    private String cn;
    @Nullable
    private String code;
    @Nullable
    private String en;
    @Nullable
    private String pinYinIndex;

    public SelectCountryRegionBean() {
    }

    @Nullable
    public final String getCn() {
        return this.cn;
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getEn() {
        return this.en;
    }

    @Nullable
    public final String getPinYinIndex() {
        return this.pinYinIndex;
    }

    public final void setCn(@Nullable String cn) {
        this.cn = cn;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setEn(@Nullable String en) {
        this.en = en;
    }

    public final void setPinYinIndex(@Nullable String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes en, cn, code, pinYinIndex in that order, not in field declaration order; the Parcel
     * constructor must read the same sequence, or for example en and cn would trade values.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.en);
        parcel.writeString(this.cn);
        parcel.writeString(this.code);
        parcel.writeString(this.pinYinIndex);
    }

    /**
     * readString returns null for a string written as null, so the nullable fields survive the
     * round trip unchanged.
     */
    public SelectCountryRegionBean(@NotNull Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.en = parcel.readString();
        this.cn = parcel.readString();
        this.code = parcel.readString();
        this.pinYinIndex = parcel.readString();
    }
}
