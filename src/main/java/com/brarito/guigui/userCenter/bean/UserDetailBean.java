/*
 * Holds one user's profile as the user-info row of the user detail list, and passes it between
 * Android components as a Parcelable. build copies fields from a User and reads the room, level
 * list and contracts from singletons as they stand at call time. Several getters filter on read:
 * sex is masked by account config, password rooms are hidden unless the push channel allows music,
 * and the picture wall is trimmed by review state. Parceling writes and reads a fixed subset of
 * fields in one shared order.
 */
package com.brarito.guigui.userCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import app.manager2.RoomManager;
import app.manager2.ContractManager2;
import app.push2.PushChannelManager;
import account.AccountManager;

public class UserDetailBean implements UserDetailItem, Parcelable, BaseUserInfo {

    public long birthday;
    public long createTime;
    public long lastActiveTime;
    public int integrity;
    public int loginId;
    public short friendState;
    public short toFriendState;
    public int medalLevel;
    public boolean follow;
    public String nickName;
    public int headgearId;
    public int chatBubbleId;
    public int nickPendantId;
    public String headPic;
    public String userDesc;
    public String city;
    public String professional;
    public boolean online;
    /**
     * sex is private so reads go through getSex, which may hide it, while setSex and writeToParcel
     * use the raw value.
     */
    private int sex;
    public boolean newUser;
    public int userState;
    public int surfing;
    public int userId;
    public int userType;
    public int deleteUserId;
    public boolean black;
    public boolean toBlack;
    public boolean relation;
    public boolean milepostState;
    public String color;
    public int clickNum;
    public String background;
    public long voiceTime;
    /**
     * showInUser starts as true and keeps that value in build when the session has no room info.
     */
    public boolean showInUser = true;
    public String height;
    public String weight;
    public String bloodType;// ABO血型 A型 B型 AB型 O型;
    /**
     * labels and labelsILike start as empty strings, but build and the Parcel constructor
     * overwrite them with whatever the source holds, so the empty default only lasts for beans
     * made with the no-argument constructor.
     */
    public String labels = "";
    public String labelsILike = ""; //喜欢的标签

    public boolean onlineHidden;

    /**
     * Both room fields are read through getters that can hide password rooms; neither is parceled,
     * so both are null after a parcel round trip.
     */
    private RoomInfo currentRoomInfo;
    private RoomInfo userRoomInfo;


    public List<User.PicListData> picList;//图片墙
    public List<UserLevelBean> levelList;

    public List<UserContractInfoBean> contractInfoBeans;
    public int integral;
    public String identifyId;
    public int certificateId;

    public boolean picProtection;//图墙保护

    public List<GiftWallBean> userRevenueGoodsList;//礼物墙列表
    public String userDesc2; //自我介绍
    private int carId;
    public int nameCardId;

    /**
     * A boxed Long so it can be null; the parcel writes a presence byte before it.
     */
    public Long nameCardExpireTime;

    public boolean useRedName;

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public int vipType;

    public boolean vipState;

    public int colorfulNameId;

    public int getVipType() {
        return vipType;
    }

    public boolean isVipState() {
        return vipState;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }
    public int surfingLabel;

    private long banMicroPhoneTime;

    private String audioIntroUrl;
    private int audioIntroTime;

    public long getBanMicroPhoneTime() {
        return banMicroPhoneTime;
    }

    public String getAudioIntroUrl() {
        return audioIntroUrl;
    }

    public int getAudioIntroTime() {
        return audioIntroTime;
    }

    public void setBanMicroPhoneTime(long banMicroPhoneTime) {
        this.banMicroPhoneTime = banMicroPhoneTime;
    }

    public void setAudioIntroUrl(String audioIntroUrl) {
        this.audioIntroUrl = audioIntroUrl;
    }

    public void setAudioIntroTime(int audioIntroTime) {
        this.audioIntroTime = audioIntroTime;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }


    public UserDetailBean() {

    }

    public boolean isToBlack() {
        return toBlack;
    }

    public void setToBlack(boolean toBlack) {
        this.toBlack = toBlack;
    }

    /**
     * Most fields copy straight across from the User, but nickPendantId takes user.nicknameLabelId
     * and onlineHidden and picProtection come from user.getSetting(). The room fields, level list
     * and contract entries come from UserSession, RoomManager and ContractManager2, so the bean
     * reflects whatever those singletons hold at the moment of the call.
     */
    public static UserDetailBean build(User user) {
        UserDetailBean userDetailBean = new UserDetailBean();

        {
            userDetailBean.userId = user.userId;
            userDetailBean.surfing = user.surfing;
            userDetailBean.userState = user.userState;
            userDetailBean.headPic = user.headPic;
            userDetailBean.headgearId = user.headgearId;
            userDetailBean.color = user.color;
            userDetailBean.nickName = user.nickName;
            // lastActiveTime marks when this bean was built; it is not taken from the User.
            userDetailBean.lastActiveTime = System.currentTimeMillis();
            userDetailBean.onlineHidden = user.getSetting().onlineHidden;
        }

        // When the session has a room, it sets both showInUser and userRoomInfo; when it has none,
        // those keep their defaults, true and null.
        RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
        if (roomInfo != null) {
            userDetailBean.showInUser = roomInfo.isShowInUser();
            userDetailBean.userRoomInfo = roomInfo;
        }

        // currentRoomInfo comes from RoomManager, separately from the session room, so the two
        // room fields can differ.
        userDetailBean.currentRoomInfo = RoomManager.getInstance().getRoomInfoValue();
        userDetailBean.birthday = user.birthday;
        userDetailBean.userDesc = user.userDesc;
        userDetailBean.userDesc2 = user.userDesc2;
        // The User's sex is stored raw here; masking happens later in this class's getSex.
        userDetailBean.sex = user.getSex();
        userDetailBean.clickNum = user.clickNum;
        userDetailBean.background = user.background;
        userDetailBean.chatBubbleId = user.chatBubbleId;
        userDetailBean.city = user.city;
        userDetailBean.userType = user.userType;
        userDetailBean.online = user.online;
        userDetailBean.height = user.height;
        userDetailBean.weight = user.weight;
        userDetailBean.newUser = user.newUser;
        userDetailBean.bloodType = user.bloodType;
        userDetailBean.labels = user.labels;
        userDetailBean.labelsILike = user.labelsILike;
        userDetailBean.picList = user.getPicList();
        userDetailBean.nickPendantId = user.nicknameLabelId;

        userDetailBean.levelList = UserSession.getInstance().getLevelList();
        userDetailBean.contractInfoBeans = ContractManager2.getInstance().getContractsCopy();

        userDetailBean.identifyId = user.identifyId; //真人认证
        userDetailBean.certificateId = user.getCertificateId(); //等级认证
        userDetailBean.useRedName = user.useRedName;
        userDetailBean.picProtection = user.getSetting().picProtection;

        userDetailBean.vipState = user.vipState;
        userDetailBean.vipType = user.vipType;

        userDetailBean.colorfulNameId = user.getColorfulNameId();

        userDetailBean.surfingLabel = user.surfingLabel;

        userDetailBean.setBanMicroPhoneTime(user.getBanMicroPhoneTime());
        userDetailBean.setAudioIntroUrl(user.getAudioIntroUrl());
        userDetailBean.setAudioIntroTime(user.getAudioIntroTime());

        return userDetailBean;
    }

    @NonNull
    @Override
    public String getNickName() {
        return nickName;
    }

    @NonNull
    @Override
    public String getHeadPic() {
        return headPic;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public int getSurfing() {
        return surfing;
    }

    /**
     * The item type routes this bean to the user-info row, and the data type marks it as a data
     * row rather than a title or an empty placeholder.
     */
    @Override
    public Short getItemType() {
        return ITEM_TYPE_USER_INFO;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }

    /**
     * 获取用户相册列表
     * 自己   返回审核状态为 1 或 2 的图片
     * 其他人  只返回已审核通过的图片
     *
     * @param isSelf 当前用户page是否是自己
     */
    public List<User.PicListData> getPicList(boolean isSelf) {

        // Returns null when picList is null or empty; otherwise it builds a new list, which can
        // itself be empty if every entry is filtered out. Example: entries with index 0, 1 and 2
        // and verifyState 2, 2 and 1 give the owner the entries at index 0 and 2, and give others
        // only index 0. The stored picList is not changed.
        if (picList != null && picList.size() != 0) {
            List<User.PicListData> newPicList = new ArrayList<>();

            for (User.PicListData dataTmp : picList) {
                //跳过 index 为 1 的图片
                if (dataTmp.index == 1) {
                    continue;
                }

                if (isSelf) {
                    //自己     加入审核状态为 1 或 2 的图片
                    if (dataTmp.verifyState == 2 || dataTmp.verifyState == 1) {
                        newPicList.add(dataTmp);
                    }
                } else {
                    //其他用户    只加入通过审核的图片
                    if (dataTmp.verifyState == 2) {
                        newPicList.add(dataTmp);
                    }
                }
            }
            return newPicList;
        }
        return null;
    }

    public int getSex() {
        // Returns 0 whenever the account config hides sex, whatever is stored; for example, a
        // stored 2 with visibility off yields 0. writeToParcel uses the field, so the raw value
        // still crosses a parcel.
        return AccountManager.getInstance().getUserConfig().isSexVisible() ? sex : 0;

    }

    public void setCurrentRoomInfo(RoomInfo currentRoomInfo) {
        this.currentRoomInfo = currentRoomInfo;
    }

    @Override
    public boolean isUseRedName() {
        return useRedName;
    }

    // 有密码的房间只在允许时返回
    public RoomInfo getCurrentRoomInfo() {
        // There are three outcomes. The result is null when unset. It is the room as is when the
        // push channel's isMusicEnabled() is true. Otherwise it is null if passwordState is 1, and
        // the room for any other passwordState.
        if (currentRoomInfo == null) {
            return null;
        } else {
            if (PushChannelManager.getInstance().getPushChannel().isMusicEnabled()) {
                return currentRoomInfo;
            } else {
                if (currentRoomInfo.getPasswordState() == 1) {
                    return null;
                } else {
                    return currentRoomInfo;
                }
            }
        }
    }

    public void setUserRoomInfo(RoomInfo userRoomInfo) {
        this.userRoomInfo = userRoomInfo;
    }

    public RoomInfo getUserRoomInfo() {
        // Same rule as getCurrentRoomInfo, applied to the session room captured in build or set
        // through setUserRoomInfo.
        if (userRoomInfo == null) {
            return null;
        } else {
            if (PushChannelManager.getInstance().getPushChannel().isMusicEnabled()) {
                return userRoomInfo;
            } else {
                if (userRoomInfo.getPasswordState() == 1) {
                    return null;
                } else {
                    return userRoomInfo;
                }
            }
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flattened, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Each field must be read
        // back in exactly this order with the matching type, so adding or moving a field means
        // changing both. Fields not written here come back null or zero after a round trip: carId,
        // userDesc2, picList, levelList, contractInfoBeans, the gift wall list, both room infos,
        // and the microphone and audio intro values.
        dest.writeLong(this.birthday);
        dest.writeLong(this.createTime);
        dest.writeLong(this.lastActiveTime);
        dest.writeInt(this.integrity);
        dest.writeInt(this.loginId);
        // friendState and toFriendState are shorts written as ints; the reader casts them back to
        // short.
        dest.writeInt(this.friendState);
        dest.writeInt(this.toFriendState);
        dest.writeInt(this.medalLevel);
        // Booleans travel as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // becomes true.
        dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeInt(this.headgearId);
        dest.writeInt(this.chatBubbleId);
        dest.writeInt(this.nickPendantId);
        dest.writeString(this.headPic);
        dest.writeString(this.userDesc);
        dest.writeString(this.city);
        dest.writeString(this.professional);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sex);
        dest.writeByte(this.newUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userState);
        dest.writeInt(this.surfing);
        dest.writeInt(this.userId);
        dest.writeInt(this.userType);
        dest.writeInt(this.deleteUserId);
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeByte(this.toBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.relation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.milepostState ? (byte) 1 : (byte) 0);
        dest.writeString(this.color);
        dest.writeInt(this.clickNum);
        dest.writeString(this.background);
        dest.writeLong(this.voiceTime);
        dest.writeByte(this.showInUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.bloodType);
        dest.writeString(this.labels);
        dest.writeString(this.labelsILike);
        dest.writeByte(this.onlineHidden ? (byte) 1 : (byte) 0);
        dest.writeInt(this.integral);
        dest.writeString(this.identifyId);
        dest.writeInt(this.certificateId);
        dest.writeByte(this.picProtection ? (byte) 1 : (byte) 0);
        dest.writeInt(this.nameCardId);
        // A flag byte records whether nameCardExpireTime is null, so the long is written, and
        // later read, only when the flag is 1.
        if (this.nameCardExpireTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.nameCardExpireTime);
        }
        dest.writeByte(this.useRedName ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vipType);
        dest.writeByte(this.vipState ? (byte) 1 : (byte) 0);
        dest.writeInt(this.colorfulNameId);
        dest.writeInt(this.surfingLabel);
    }

    /**
     * Reads fields in the same order and with the same types that writeToParcel used; a single
     * mismatch would shift every later read.
     */
    public UserDetailBean(Parcel in) {
        this.birthday = in.readLong();
        this.createTime = in.readLong();
        this.lastActiveTime = in.readLong();
        this.integrity = in.readInt();
        this.loginId = in.readInt();
        this.friendState = (short) in.readInt();
        this.toFriendState = (short) in.readInt();
        this.medalLevel = in.readInt();
        this.follow = in.readByte() != 0;
        this.nickName = in.readString();
        this.headgearId = in.readInt();
        this.chatBubbleId = in.readInt();
        this.nickPendantId = in.readInt();
        this.headPic = in.readString();
        this.userDesc = in.readString();
        this.city = in.readString();
        this.professional = in.readString();
        this.online = in.readByte() != 0;
        this.sex = in.readInt();
        this.newUser = in.readByte() != 0;
        this.userState = in.readInt();
        this.surfing = in.readInt();
        this.userId = in.readInt();
        this.userType = in.readInt();
        this.deleteUserId = in.readInt();
        this.black = in.readByte() != 0;
        this.toBlack = in.readByte() != 0;
        this.relation = in.readByte() != 0;
        this.milepostState = in.readByte() != 0;
        this.color = in.readString();
        this.clickNum = in.readInt();
        this.background = in.readString();
        this.voiceTime = in.readLong();
        this.showInUser = in.readByte() != 0;
        this.height = in.readString();
        this.weight = in.readString();
        this.bloodType = in.readString();
        this.labels = in.readString();
        this.labelsILike = in.readString();
        this.onlineHidden = in.readByte() != 0;
        this.integral = in.readInt();
        this.identifyId = in.readString();
        this.certificateId = in.readInt();
        this.picProtection = in.readByte() != 0;
        this.nameCardId = in.readInt();
        // Reads the presence flag first; 0 restores null, and any other value reads the long that
        // follows.
        if (in.readByte() == 0) {
            this.nameCardExpireTime = null;
        } else {
            this.nameCardExpireTime = in.readLong();
        }
        this.useRedName = in.readByte() != 0;
        this.vipType = in.readInt();
        this.vipState = in.readByte() != 0;
        this.colorfulNameId = in.readInt();
        this.surfingLabel = in.readInt();
    }

    /**
     * CREATOR is the static field Android's Parcel machinery uses to rebuild UserDetailBean
     * instances and to allocate typed arrays of them.
     */
    public static final Creator<UserDetailBean> CREATOR = new Creator<UserDetailBean>() {
        @Override
        public UserDetailBean createFromParcel(Parcel source) {
            return new UserDetailBean(source);
        }

        @Override
        public UserDetailBean[] newArray(int size) {
            return new UserDetailBean[size];
        }
    };
}
