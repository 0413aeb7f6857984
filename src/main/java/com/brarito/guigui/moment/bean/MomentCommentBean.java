/*
 * Holds one comment on a post (its id, text, time, state, the commenting user and the user it
 * targets) and can move between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair: they must write and read the same fields in the same order, or every
 * later field is misread. CREATOR gives the framework access to that constructor when it rebuilds
 * single instances or arrays.
 */
package com.brarito.guigui.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentCommentBean implements Parcelable {

    private String commentId;
    /**
     * Boxed so it can be null; the parcel code marks that case with a flag byte.
     */
    private Long createTime;
    private String commentText;
    private int state;
    private MomentUserBean user;
    private MomentUserBean toUser;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public MomentUserBean getToUser() {
        return toUser;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToUser(MomentUserBean toUser) {
        this.toUser = toUser;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "MomentCommentBean{" +
                "commentId=" + commentId +
                ", createTime=" + createTime +
                ", commentText='" + commentText + '\'' +
                ", state=" + state +
                ", user=" + user +
                ", toUser=" + toUser +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        // A null Long cannot be written as a long, so a presence byte comes first. Null writes
        // only 0, while a time of 5000 writes 1 followed by the long 5000.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeString(this.commentText);
        dest.writeInt(this.state);
        // Nested users are written through MomentUserBean's own parcel code, user before toUser.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.toUser, flags);
    }

    public MomentCommentBean() {
    }

    public MomentCommentBean(Parcel in) {
        this.commentId = in.readString();
        // Reads the presence byte written above; 0 restores null, and the long is read only when
        // the flag is 1, keeping the read position aligned.
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.commentText = in.readString();
        this.state = in.readInt();
        // Passing MomentUserBean's class loader lets the framework find that class's CREATOR when
        // it rebuilds the nested users.
        this.user = in.readParcelable(MomentUserBean.class.getClassLoader());
        this.toUser = in.readParcelable(MomentUserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MomentCommentBean> CREATOR = new Parcelable.Creator<MomentCommentBean>() {
        @Override
        public MomentCommentBean createFromParcel(Parcel source) {
            return new MomentCommentBean(source);
        }

        @Override
        public MomentCommentBean[] newArray(int size) {
            return new MomentCommentBean[size];
        }
    };
}
