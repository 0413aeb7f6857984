/*
 * Describes a user as shown on moments, with id, nickname and avatar path. It is Parcelable so it
 * can be nested inside the comment and like beans. createBySelf builds one from the user currently
 * held by UserSession.
 */
package com.brarito.guigui.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarito.guigui.login.bean.User;

import androidx.annotation.Nullable;

import app.session.UserSession;

public class MomentUserBean implements Parcelable {

    @Nullable
    private boolean useRedName;
    private int userId;
    private String nickName;
    private String headPath;

    /**
     * Copies the id, nickname and head picture from the session user. When the session holds no
     * user, the bean is still returned, with userId 0 and a null nickName and headPath.
     */
    public static MomentUserBean createBySelf() {
        MomentUserBean momentUserBean = new MomentUserBean();
        User user = UserSession.getInstance().getUser();
        if (null != user) {
            momentUserBean.userId = user.userId;
            momentUserBean.nickName = user.nickName;
            momentUserBean.headPath = user.getHeadPic();
        }
        return momentUserBean;

    }

    public String getHeadPath() {
        return headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MomentUserBean{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", headPath='" + headPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go into the parcel in the order userId, nickName, headPath; the Parcel
        // constructor must read them in that same order.
        dest.writeInt(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headPath);
    }

    public MomentUserBean() {
    }

    public MomentUserBean(Parcel in) {
        this.userId = in.readInt();
        this.nickName = in.readString();
        this.headPath = in.readString();
    }

    public static final Parcelable.Creator<MomentUserBean> CREATOR = new Parcelable.Creator<MomentUserBean>() {
        @Override
        public MomentUserBean createFromParcel(Parcel source) {
            return new MomentUserBean(source);
        }

        @Override
        public MomentUserBean[] newArray(int size) {
            return new MomentUserBean[size];
        }
    };
}
