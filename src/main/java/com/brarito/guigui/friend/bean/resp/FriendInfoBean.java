/*
 * Models one friend entry that Room stores as a table row keyed by userId and that can also be
 * serialized. Profile data lives in a separate UserInfo held in user, and Room does not store it.
 * Head picture, nickname, surfing and getUserId1 therefore work only after user has been set,
 * either by conversionBean or by the caller. conversionBean builds an entry from a UserDetailBean,
 * and clone makes a field copy. Three comparators sort lists by pinyin index, by the user's last
 * active time, or by friendIntegral.
 */
package com.brarito.guigui.friend.bean.resp;

import com.brarito.guigui.base.bean.BaseSearchBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import converter.ListIntegerConverter;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.Ignore;
import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class FriendInfoBean implements Serializable, Cloneable, BaseSearchBean {

    /**
     * A fixed id keeps serialized forms readable across builds as long as it stays unchanged.
     */
    private static final long serialVersionUID = 4273402151318321927L;
    /**
     * As the primary key, it allows at most one row per userId in the table.
     */
    @PrimaryKey
    private int userId;
    private long createTime;
    @Nullable
    private String remarks;
    @Nullable
    private String pinYinIndex;
    private int friendState;
    private long friendTime;
    private int friendIntegral;
    private int friendIntegralPlay; // 组队亲密度
    @Nullable
    private String toFriendTitle;
    private boolean isInvite;
    /**
     * An entry read back from the table has null here until someone sets it; the delegating
     * getters throw NullPointerException until then.
     */
    @Ignore
    private UserInfo user;
    @Nullable
    private String friendTitle;

    /**
     * Not stored and starts false; both setIsSelect and setSelect write it.
     */
    @Ignore
    private boolean isSelect = false;

    @Nullable
    private String applyMessage; // 申请留言
    /**
     * Stored in a single column through ListIntegerConverter; null is allowed.
     */
    @Nullable
    @TypeConverters(ListIntegerConverter.class)
    private List<Integer> contractTypes;
    //房间id
    private int roomId;
    //房间类型
    private int roomType;
    private int onlineNum;
    private int passwordState;
    private boolean online;
    @Nullable
    private String roomName;
    @Nullable
    private String roomPic;
    private boolean master;
    /**
     * Not stored, so it is 0 on an entry read from the table.
     */
    @Ignore
    private long lastUseTime;
    private boolean momentBlack;
    private boolean upMicro;

    /**
     * The comparator uses this static accessor, and it throws NullPointerException for a null
     * bean, which is why PinyinComparator checks for null first.
     */
    public static String pinYinIndexOf(FriendInfoBean bean) {
        return bean.pinYinIndex;
    }

    /**
     * Creates a fresh UserInfo and copies eight profile values into it. The entry itself gets only
     * userId, friendState and the two timestamps; every other field keeps its Java default of 0,
     * false or null.
     */
    public static FriendInfoBean conversionBean(UserDetailBean bean) {

        FriendInfoBean friendInfoBean = new FriendInfoBean();
        UserInfo user = new UserInfo();
        friendInfoBean.setUser(user);
        // These are two separate clock reads, so createTime and friendTime can differ by a
        // millisecond or more.
        friendInfoBean.setCreateTime(System.currentTimeMillis());
        friendInfoBean.setFriendTime(System.currentTimeMillis());
        // The id is set on both the entry and its user, so getUserId and getUserId1 agree for
        // entries built here.
        friendInfoBean.setUserId(bean.userId);

        user.setUserId(bean.userId);
        user.setNickName(bean.nickName);
        user.setLastActiveTime(bean.lastActiveTime);

        user.setBirthday(bean.birthday);
        user.setHeadPic(bean.headPic);
        user.setSurfing(bean.surfing);
        user.setSex(bean.getSex());
        user.setCity(bean.city);

        friendInfoBean.setFriendState(bean.friendState);
        return friendInfoBean;
    }

    // 更改为（当前时间 - 时间差）
    public void changeFriendTime() {
        // Not idempotent. If friendTime holds 5000 and the clock reads 1000000, it becomes 995000;
        // a second call turns it back into a value near 5000.
        friendTime = System.currentTimeMillis() - friendTime;
    }

    public String getApplyMessage() {
        return applyMessage;
    }

    // 将类型6移到列表末尾
    public List<Integer> getContractTypes() {
        // Moves the first 6 in the stored list to the end and returns that same list, so each call
        // mutates contractTypes: [6, 2, 3] becomes [2, 3, 6]. Only the first match moves, so [6,
        // 1, 6] becomes [1, 6, 6]. Repeated calls leave that result unchanged, and null or empty
        // lists are returned untouched.
        if (contractTypes != null && contractTypes.size() > 0) {
            int flagIndex = 0;
            boolean isHave = false;

            for (int i = 0; i < contractTypes.size(); i++) {
                if (contractTypes.get(i) == 6) {
                    isHave = true;
                    flagIndex = i;
                    break;
                }
            }

            if (isHave) {
                // flagIndex is an int, so this calls remove(int) and removes by position, not by
                // value.
                contractTypes.remove(flagIndex);
                contractTypes.add(6);
            }
        }

        return contractTypes;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * The int is returned boxed as an Integer so that CompareByCp can call compareTo on it.
     */
    public Integer getFriendIntegral() {
        return friendIntegral;
    }

    public int getFriendIntegralPlay() {
        return friendIntegralPlay;
    }

    public int getFriendState() {
        return friendState;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public String getFriendTitle() {
        return friendTitle;
    }

    /**
     * This getter and the other overridden getters delegate to user, so they need user to be
     * non-null.
     */
    @Override
    public String getHeadPic() {
        return user.getHeadPic();
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    @Override
    public String getNickName() {
        return user.getNickName();
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public String getPinYinIndex() {
        return pinYinIndex;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public int getRoomType() {
        return roomType;
    }

    @Override
    public int getSurfing() {
        return user.getSurfing();
    }

    public String getToFriendTitle() {
        return toFriendTitle;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Reads the id from the nested user, while getUserId returns this entry's own key; the two can
     * differ if user was set separately.
     */
    @Override
    public int getUserId1() {
        return user.getUserId();
    }

    public boolean isInvite() {
        return isInvite;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isMomentBlack() {
        return momentBlack;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isUpMicro() {
        return upMicro;
    }

    public void setApplyMessage(String applyMessage) {
        this.applyMessage = applyMessage;
    }

    public void setContractTypes(List<Integer> contractTypes) {
        this.contractTypes = contractTypes;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFriendIntegral(int friendIntegral) {
        this.friendIntegral = friendIntegral;
    }

    public void setFriendIntegralPlay(int friendIntegralPlay) {
        this.friendIntegralPlay = friendIntegralPlay;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public void setFriendTitle(String friendTitle) {
        this.friendTitle = friendTitle;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    /**
     * Same effect as setSelect.
     */
    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    public void setLastUseTime(long lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public void setMomentBlack(boolean momentBlack) {
        this.momentBlack = momentBlack;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setToFriendTitle(String toFriendTitle) {
        this.toFriendTitle = toFriendTitle;
    }

    public void setUpMicro(boolean upMicro) {
        this.upMicro = upMicro;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public FriendInfoBean clone() {
        FriendInfoBean bean = new FriendInfoBean();
        bean.setUserId(userId);
        bean.setUser(user);
        bean.setFriendState(friendState);
        bean.setCreateTime(createTime);
        bean.setPinYinIndex(pinYinIndex);
        bean.setFriendTime(friendTime);
        bean.setFriendIntegral(friendIntegral);
        bean.setFriendIntegralPlay(friendIntegralPlay);
        bean.setRemarks(remarks);
        bean.setFriendTitle(friendTitle);
        bean.setToFriendTitle(toFriendTitle);
        bean.setApplyMessage(applyMessage);
        bean.setRoomId(roomId);
        bean.setRoomType(roomType);
        bean.setOnlineNum(onlineNum);
        bean.setPasswordState(passwordState);
        bean.setOnline(online);
        bean.setRoomName(roomName);
        bean.setRoomPic(roomPic);
        bean.setMaster(master);
        bean.setInvite(isInvite);
        bean.setContractTypes(contractTypes);
        bean.setMomentBlack(momentBlack);
        bean.setUpMicro(upMicro);
        bean.setLastUseTime(lastUseTime);

        return bean;
    }

    /**
     * Puts "*" before every other index and "#" after every other index; the remaining indexes use
     * String.compareTo. For example, the indexes B, #, *, A sort as *, A, B, #.
     */
    public static class PinyinComparator implements Comparator<FriendInfoBean> {
        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            // A null bean or null index sorts first, and two such entries compare as equal.
            if (o1 == null || pinYinIndexOf(o1) == null) return (o2 == null || pinYinIndexOf(o2) == null) ? 0 : -1;
            if (o2 == null || pinYinIndexOf(o2) == null) return 1;
            if (pinYinIndexOf(o1).equals(pinYinIndexOf(o2))) return 0;
            // These checks run after the equality test, so a "*" against "*" or a "#" against "#"
            // has already returned 0.
            if (pinYinIndexOf(o1).equals("*") || pinYinIndexOf(o2).equals("#")) {
                return -1;
            } else if (pinYinIndexOf(o1).equals("#") || pinYinIndexOf(o2).equals("*")) {
                return 1;
            } else {
                return pinYinIndexOf(o1).compareTo(pinYinIndexOf(o2));
            }
        }
    }

    // 通过活跃排序
    public static class CompareByActiveTime implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            // Sorts in descending order of the user's last active time, so the most recent comes
            // first; both entries need a non-null user.
            return o2.getUser().getLastActiveTime().compareTo(o1.getUser().getLastActiveTime());
        }
    }

    // 通过cp排序
    public static class CompareByCp implements Comparator<FriendInfoBean> {

        @Override
        public int compare(FriendInfoBean o1, FriendInfoBean o2) {
            // Sorts in descending order of friendIntegral, so values 10 and 3 sort as 10, 3.
            return o2.getFriendIntegral().compareTo(o1.getFriendIntegral());
        }
    }
}
