/*
 * Carries a user's verification status codes and an optional scene config, and moves them between
 * Android components as a Parcelable. Each status is an int, and the boolean helpers treat only
 * the value 1 as set, so 0, 2 or any other code reads as false. Parceling goes through
 * writeToParcel and the Parcel constructor, which CREATOR calls, and both walk the six int fields
 * in one fixed order. sceneConfig is not part of the parcel, so an instance rebuilt by CREATOR has
 * it null.
 */
package com.brarito.guigui.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;

import app.push2.PushChannelManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * desc   : 认证实体类
 */
public final class AuthenticationUser implements Parcelable {

    /**
     * Factory Android uses to rebuild single instances and arrays from a Parcel; single instances
     * come from the Parcel constructor of the outer class.
     */
    public static final class CREATOR implements Parcelable.Creator<AuthenticationUser> {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored; the static CREATOR field passes null and gets the same
         * object the private constructor would build.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NotNull
        public AuthenticationUser createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AuthenticationUser(parcel);
        }

        @Override
        @NotNull
        public AuthenticationUser[] newArray(int size) {
            return new AuthenticationUser[size];
        }
    }

    /**
     * Android looks up a public static field named CREATOR on Parcelable classes, so this field
     * keeps that name even though it matches the nested class name.
     */
    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);

    private int userId;
    private int deviceChangeStatus;
    private int idCardCheckStatus;
    private int realNameWhiteListStatus;
    private int phoneCheckStatus;
    private int livenessImgCheckState;
    /**
     * May stay null; it is set only through setSceneConfig and is left out of writeToParcel.
     */
    @Nullable
    private VerifyConfigItemBean sceneConfig;

    public AuthenticationUser() {
    }

    public final int getDeviceChangeStatus() {
        return this.deviceChangeStatus;
    }

    public final int getIdCardCheckStatus() {
        return this.idCardCheckStatus;
    }

    public final int getLivenessImgCheckState() {
        return this.livenessImgCheckState;
    }

    public final int getPhoneCheckStatus() {
        return this.phoneCheckStatus;
    }

    public final int getRealNameWhiteListStatus() {
        return this.realNameWhiteListStatus;
    }

    @Nullable
    public final VerifyConfigItemBean getSceneConfig() {
        return this.sceneConfig;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final boolean hasFaceVerify() {
        return this.livenessImgCheckState == 1;
    }

    public final boolean hasMobileVerify() {
        return this.phoneCheckStatus == 1;
    }

    /**
     * True whenever the push channel reports screen share disabled, whatever idCardCheckStatus
     * holds; only when it is enabled does the result depend on idCardCheckStatus being 1. For
     * example, enabled with status 0 gives false, and disabled with status 0 gives true.
     */
    public final boolean hasVerifyId() {
        return !PushChannelManager.getInstance().getPushChannel().isScreenShareEnabled() || this.idCardCheckStatus == 1;
    }

    public final boolean isDeviceChange() {
        return this.deviceChangeStatus == 1;
    }

    public final boolean isRealNameWhiteList() {
        return this.realNameWhiteListStatus == 1;
    }

    /**
     * Same result as isRealNameWhiteList; both read realNameWhiteListStatus.
     */
    public final boolean isWhiteList() {
        return this.realNameWhiteListStatus == 1;
    }

    public final void setDeviceChangeStatus(int deviceChangeStatus) {
        this.deviceChangeStatus = deviceChangeStatus;
    }

    public final void setIdCardCheckStatus(int idCardCheckStatus) {
        this.idCardCheckStatus = idCardCheckStatus;
    }

    public final void setLivenessImgCheckState(int livenessImgCheckState) {
        this.livenessImgCheckState = livenessImgCheckState;
    }

    public final void setPhoneCheckStatus(int phoneCheckStatus) {
        this.phoneCheckStatus = phoneCheckStatus;
    }

    public final void setRealNameWhiteListStatus(int realNameWhiteListStatus) {
        this.realNameWhiteListStatus = realNameWhiteListStatus;
    }

    public final void setSceneConfig(@Nullable VerifyConfigItemBean verifyConfigItemBean) {
        this.sceneConfig = verifyConfigItemBean;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "AuthenticationUser(userId=" + this.userId + ", deviceChangeStatus=" + this.deviceChangeStatus + ", idCardCheckStatus=" + this.idCardCheckStatus + ", realNameWhiteListStatus=" + this.realNameWhiteListStatus + ", phoneCheckStatus=" + this.phoneCheckStatus + ", livenessImgCheckState=" + this.livenessImgCheckState + ",sceneConfig = " + this.sceneConfig + ")";
    }

    /**
     * The order of writes must match the reads in the Parcel constructor exactly, since a Parcel
     * carries no field names; swapping two writes would silently swap those two values on the
     * receiving side.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.userId);
        parcel.writeInt(this.deviceChangeStatus);
        parcel.writeInt(this.idCardCheckStatus);
        parcel.writeInt(this.realNameWhiteListStatus);
        parcel.writeInt(this.phoneCheckStatus);
        parcel.writeInt(this.livenessImgCheckState);
    }

    /**
     * Calls this() first so the instance starts from defaults, then reads the six ints in
     * writeToParcel's order; sceneConfig keeps its null default.
     */
    public AuthenticationUser(@NotNull Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.userId = parcel.readInt();
        this.deviceChangeStatus = parcel.readInt();
        this.idCardCheckStatus = parcel.readInt();
        this.realNameWhiteListStatus = parcel.readInt();
        this.phoneCheckStatus = parcel.readInt();
        this.livenessImgCheckState = parcel.readInt();
    }
}
