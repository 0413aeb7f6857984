/*
 * Holds one like on a post (its id, time and the liking user) and is Parcelable. writeToParcel
 * writes createTime, likeId and user in that order, and the Parcel constructor reads them back in
 * the same order. Changing one side alone misaligns every field after the change.
 */
package com.brarito.guigui.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentLikeBean implements Parcelable {

    private Long createTime;
    private int likeId;
    private MomentUserBean user;

    public Long getCreateTime() {
        return createTime;
    }

    public int getLikeId() {
        return likeId;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "MomentLikeBean{" +
                "createTime=" + createTime +
                ", likeId=" + likeId +
                ", user=" + user +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null createTime writes only a 0 byte; any other value writes 1 and then the long itself.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeInt(this.likeId);
        dest.writeParcelable(this.user, flags);
    }

    public MomentLikeBean() {
    }

    public MomentLikeBean(Parcel in) {
        // A 0 flag means no long follows, so createTime stays null and the next read is likeId.
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.likeId = in.readInt();
        // MomentUserBean's class loader is passed so its CREATOR can be located for the nested
        // user.
        this.user = in.readParcelable(MomentUserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MomentLikeBean> CREATOR = new Parcelable.Creator<MomentLikeBean>() {
        @Override
        public MomentLikeBean createFromParcel(Parcel source) {
            return new MomentLikeBean(source);
        }

        @Override
        public MomentLikeBean[] newArray(int size) {
            return new MomentLikeBean[size];
        }
    };
}
