/*
 * Serializable user profile whose fields are mostly public and copied in and out directly, with a
 * few getters that derive a value instead of returning the raw field. getMobilePrefix falls back
 * to a default prefix, getSex hides the stored value when the current account says sex is not
 * visible, getSetting creates a SettingInfo on first use, and getPicList returns a filtered copy
 * of the picture list. The stored picture list is edited by addPicToPicList and removePic; edits
 * to a list returned by getPicList do not reach it.
 */
package com.brarito.guigui.login.bean;

import android.text.TextUtils;

import account.AccountManager;

import com.brarito.guigui.userCenter.bean.UserDetailItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class User implements Serializable {
    public static final int ACCOUNT_STATE_ALREADY_ACTIVE = 4;
    public static final int ACCOUNT_STATE_BAN = 2;
    public static final int ACCOUNT_STATE_CANCEL = 3;
    public static final int ACCOUNT_STATE_OK = 1;
    /**
     * A fixed serialVersionUID keeps serialized users readable as long as the field layout stays
     * compatible.
     */
    public static final long serialVersionUID = -337770796318580258L;
    private int audioIntroTime;
    private String audioIntroUrl;
    public String background;
    public long banMicroPhoneTime;
    public long birthday;
    public String bloodType;
    private long cancelWaitPeriod;
    private int carId;
    private int certificateId;
    public int chatBubbleId;
    public String city;
    public int clickNum;
    public String color;
    private int colorfulNameId;
    private int createAccountState;
    public long createTime;
    public int creditLevel;
    public String currentIntoVoiceTips;
    public int deviceChangeStatus;
    public String examineIntoVoiceTips;
    public int examineState;
    public int freeNum;
    public String headPic;
    public int headPicState;
    public int headgearId;
    public String height;
    public String identifyId;
    public int idCardCheckStatus = 0;
    public int integrity;
    public String labels;
    public String labelsILike;
    public int livenessImgCheckState;
    public int loginId;
    public String mobile;
    public String mobilePrefix;
    public Long nameCardExpireTime;
    public int nameCardId;
    public boolean newUser;
    public String nickName;
    public int nicknameLabelId;
    public int noviceGuideState;
    public boolean onMicroPush;
    public boolean online;
    public boolean onlineHidden;
    public int phoneCheckStatus;
    /**
     * Null until addPicToPicList or setPicList gives it a list; holds every picture, including
     * ones getPicList filters out.
     */
    private List<PicListData> picList;
    public long privateChatBanTime;
    public String professional;
    public int realNameWhiteListStatus;
    public int registerType;
    /**
     * Null until it is set or first read through getSetting.
     */
    private SettingInfo setting;
    /**
     * Read through getSex, which can report 0 instead of this value.
     */
    private int sex;
    public int surfing;
    public int surfingLabel;
    public HashMap<String, String> thirdLoginInfo;
    public int title;
    public boolean useRedName;
    private long userBanOperateTime;
    private String userBanReason;
    public long userBanTime;
    public String userDesc;
    public String userDesc2;
    public int userId;
    public String userRechargeStatistics;
    public int userState;
    public int userType;
    public int vip;
    public long vipExpireTime;
    public long vipRefundDays;
    public boolean vipState;
    public int vipType;
    public String weight;

    /**
     * One profile picture entry; as a UserDetailItem it reports data type 2 and item type 1003 for
     * every instance.
     */
    public static class PicListData implements Serializable, UserDetailItem {
        private static final long serialVersionUID = -1715475659018507207L;
        public int index;
        public String picUrl;
        public int userId;
        public int verifyState;

        @Override // com.brarito.guigui.userCenter.bean.UserDetailItem
        public Short getDataType() {
            return (short) 2;
        }

        @Override // com.brarito.guigui.userCenter.bean.UserDetailItem
        public Short getItemType() {
            return (short) 1003;
        }
    }

    public static class SettingInfo implements Serializable {
        public boolean accessHiddenSwitch;
        public boolean autoBalanceChangeSwitch;
        public boolean cpDisturb;
        public boolean disturb;
        public boolean initSex;
        public int nickNameState;
        public boolean onMicroPush;
        public boolean onlineHidden;
        public boolean picProtection;
        public boolean pushAddFriend;
        public boolean pushDetail;
        public boolean pushFollow;
        public boolean pushFriendMessage;
        public boolean pushSystem;
        public boolean redNameSwitch;
        public boolean relation;
        public boolean stealthyVisitMessageSwitch;
        public boolean track;
        public boolean unFriendChatSwitch;
        public boolean userChatState;
        public boolean userFirstJoinTips;
    }

    /**
     * Creates the backing ArrayList on first use and appends without checking for a duplicate URL
     * or index.
     */
    public void addPicToPicList(PicListData picListData) {
        if (this.picList == null) {
            this.picList = new ArrayList();
        }
        this.picList.add(picListData);
    }

    public int getAudioIntroTime() {
        return this.audioIntroTime;
    }

    public String getAudioIntroUrl() {
        return this.audioIntroUrl;
    }

    public long getBanMicroPhoneTime() {
        return this.banMicroPhoneTime;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public long getCancelWaitPeriod() {
        return this.cancelWaitPeriod;
    }

    public int getCarId() {
        return this.carId;
    }

    public int getCertificateId() {
        return this.certificateId;
    }

    public int getColorfulNameId() {
        return this.colorfulNameId;
    }

    public int getCreateAccountState() {
        return this.createAccountState;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    /**
     * A null or empty prefix returns "+86"; any other value is returned unchanged, so "+1" stays
     * "+1".
     */
    public String getMobilePrefix() {
        if (TextUtils.isEmpty(this.mobilePrefix)) {
            return "+86";
        }
        return this.mobilePrefix;
    }

    // Only pictures that are not at index 1 and whose verify state is 1 or 2
    public List<PicListData> getPicList() {
        // Returns null when the stored list is null or empty, but a new empty list when pictures
        // exist and none pass the filter. For example, entries (index 0, state 1), (index 1, state
        // 2) and (index 3, state 0) yield only the first. Each call builds a new list, so editing
        // the result leaves picList untouched.
        List<PicListData> picList = this.picList;
        if (picList == null || picList.size() == 0) {
            return null;
        }
        ArrayList pics = new ArrayList();
        for (PicListData picListData : this.picList) {
            if (picListData.index != 1) {
                int verifyState = picListData.verifyState;
                if (verifyState == 1 || verifyState == 2) {
                    pics.add(picListData);
                }
            }
        }
        return pics;
    }

    /**
     * Never returns null: the first call stores a new SettingInfo with all flags false and
     * nickNameState 0, so changes made through the returned object persist on this user.
     */
    public SettingInfo getSetting() {
        if (this.setting == null) {
            this.setting = new SettingInfo();
        }
        return this.setting;
    }

    /**
     * Returns 0 whenever the current account info says sex is not visible, whatever was stored;
     * setSex still records the real value, which shows again once visibility is on.
     */
    public int getSex() {
        if (!AccountManager.getInstance().getAccountInfo().isSexVisible()) {
            return 0;
        }
        return this.sex;
    }

    public long getUserBanOperateTime() {
        return this.userBanOperateTime;
    }

    public String getUserBanReason() {
        return this.userBanReason;
    }

    public long getVipExpireTime() {
        return this.vipExpireTime;
    }

    public long getVipRefundDays() {
        return this.vipRefundDays;
    }

    public int getVipType() {
        return this.vipType;
    }

    public boolean isUseRedName() {
        return this.useRedName;
    }

    public boolean isVipState() {
        return this.vipState;
    }

    /**
     * Searches the full stored list, including pictures getPicList hides, and removes only the
     * first entry whose picUrl equals url; no match or an empty list leaves it unchanged. Entries
     * examined before the match need a non-null picUrl, since equals is called on it.
     */
    public void removePic(String url) {
        List<PicListData> list = this.picList;
        if (list != null && list.size() != 0) {
            int index = -1;
            int i = 0;
            while (true) {
                if (i >= this.picList.size()) {
                    break;
                } else if (this.picList.get(i).picUrl.equals(url)) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            if (index >= 0) {
                this.picList.remove(index);
            }
        }
    }

    public void setAudioIntroTime(int audioIntroTime) {
        this.audioIntroTime = audioIntroTime;
    }

    public void setAudioIntroUrl(String audioIntroUrl) {
        this.audioIntroUrl = audioIntroUrl;
    }

    public void setBanMicroPhoneTime(long banMicroPhoneTime) {
        this.banMicroPhoneTime = banMicroPhoneTime;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCancelWaitPeriod(long cancelWaitPeriod) {
        this.cancelWaitPeriod = cancelWaitPeriod;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public void setColorfulNameId(int colorfulNameId) {
        this.colorfulNameId = colorfulNameId;
    }

    public void setCreateAccountState(int createAccountState) {
        this.createAccountState = createAccountState;
    }

    /**
     * Stores the given reference itself, so later addPicToPicList or removePic calls also change
     * the caller's list; null is allowed and makes getPicList return null.
     */
    public void setPicList(List<PicListData> list) {
        this.picList = list;
    }

    /**
     * Passing null makes the next getSetting call create a fresh SettingInfo.
     */
    public void setSetting(SettingInfo settingInfo) {
        this.setting = settingInfo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUseRedName(boolean useRedName) {
        this.useRedName = useRedName;
    }

    public void setUserBanOperateTime(long userBanOperateTime) {
        this.userBanOperateTime = userBanOperateTime;
    }

    public void setUserBanReason(String userBanReason) {
        this.userBanReason = userBanReason;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipRefundDays(long vipRefundDays) {
        this.vipRefundDays = vipRefundDays;
    }

    public void setVipState(boolean vipState) {
        this.vipState = vipState;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
