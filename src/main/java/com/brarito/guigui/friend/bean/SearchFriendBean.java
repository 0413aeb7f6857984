/*
 * Holds four scalar values (ext, index, length and total), a list of ListBean user entries, and a
 * converter that turns one entry into a UserInfo. Data flows from a ListBean, through its static
 * accessors, into buildUserDetail, which returns a new UserInfo holding a subset of the entry's
 * fields. Every getter and setter reads or writes one field directly with no checks, so unset
 * values stay null, 0 or false.
 */
package com.brarito.guigui.friend.bean;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class SearchFriendBean {

    private String ext;
    private int index;
    private int length;
    private int total;
    private List<ListBean> list;

    /**
     * Returns a new UserInfo on each call; the values are copied in, so later edits to the result
     * do not reach the ListBean. bean must not be null, because every accessor dereferences it.
     * Twelve ListBean values are copied. userType, creditLevel, inRoom, freeNum, online, newUser,
     * onlineHidden, noviceGuideState, bloodType, labelsILike, nicknameLabelId, height, weight,
     * headgearId, lastActiveTime, labels, examineState and both into-voice tips are not carried
     * over.
     */
    public static UserInfo buildUserDetail(ListBean bean) {

        UserInfo info = new UserInfo();
        info.setUserId(ListBean.userIdOf(bean));
        info.setSurfing(ListBean.surfingOf(bean));
        info.setUserState(ListBean.userStateOf(bean));
        info.setHeadPic(ListBean.headPicOf(bean));
        info.setColor(ListBean.colorOf(bean));
        info.setNickName(ListBean.nickNameOf(bean));
        info.setBirthday(ListBean.birthdayOf(bean));
        // intro and userDesc both take the entry's userDesc, so the two start out equal.
        info.setIntro(ListBean.userDescOf(bean));
        info.setUserDesc(ListBean.userDescOf(bean));
        // Read through the instance getter rather than a static accessor, because ListBean has no
        // static accessor for sex; it is the same field either way.
        info.setSex(bean.getSex());
        //解析聊天气泡id
        info.setChatBubbleId(ListBean.chatBubbleIdOf(bean));

        info.setCity(ListBean.cityOf(bean));
        // Written as a public field of UserInfo rather than through a setter.
        info.useRedName = ListBean.useRedNameOf(bean);
        return info;
    }

    public String getExt() {
        return ext;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, or null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so each instance stands alone and needs no enclosing
     * SearchFriendBean.
     */
    public static class ListBean {

        /**
         * Primitive fields default to 0 or false, so an absent value cannot be told apart from a
         * real 0 or false.
         */
        private int userId;
        private int userType;
        private String headPic;
        private long birthday;
        private String nickName;
        private String city;
        private String userDesc;
        private int creditLevel;
        /**
         * inRoom, online, newUser and onlineHidden are independent flags; nothing here keeps them
         * consistent with one another.
         */
        private boolean inRoom;
        private int surfing;
        private int userState;
        private int freeNum;
        private int sex;
        private boolean online;
        private boolean newUser;
        private boolean onlineHidden;
        private int noviceGuideState;
        private String color;
        private int chatBubbleId; //气泡id
        private String bloodType; // 血型（O，A，B，AB，N(未知)

        private String labelsILike; // 自定义喜欢的标签
        private int nicknameLabelId; //  昵称标签
        /**
         * height and weight are kept as text, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String height;
        private String weight;
        private int headgearId; // 头像框id
        /**
         * Not copied by buildUserDetail, so it is readable only from the ListBean itself.
         */
        private long lastActiveTime;
        private String labels;
        private int examineState; // 资料审核状态
        private String examineIntoVoiceTips;// 未通过审核进房欢迎语
        private String currentIntoVoiceTips;// 进房欢迎语
        private boolean useRedName;

        /**
         * The static accessors read the private fields of the given entry directly and return the
         * same values as the matching instance getters. A null bean throws NullPointerException.
         * buildUserDetail uses them for every copied value except sex.
         */
        public static int userIdOf(ListBean bean) {
            return bean.userId;
        }

        public static String headPicOf(ListBean bean) {
            return bean.headPic;
        }

        public static long birthdayOf(ListBean bean) {
            return bean.birthday;
        }

        public static String nickNameOf(ListBean bean) {
            return bean.nickName;
        }

        public static String cityOf(ListBean bean) {
            return bean.city;
        }

        public static String userDescOf(ListBean bean) {
            return bean.userDesc;
        }

        public static int surfingOf(ListBean bean) {
            return bean.surfing;
        }

        public static int userStateOf(ListBean bean) {
            return bean.userState;
        }

        public static String colorOf(ListBean bean) {
            return bean.color;
        }

        public static int chatBubbleIdOf(ListBean bean) {
            return bean.chatBubbleId;
        }

        public static boolean useRedNameOf(ListBean bean) {
            return bean.useRedName;
        }

        /**
         * The instance getters and setters below each read or write a single field, with no
         * validation or side effects.
         */
        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getHeadPic() {
            return headPic;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCity() {
            return city;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public boolean isInRoom() {
            return inRoom;
        }

        public int getSurfing() {
            return surfing;
        }

        public int getUserState() {
            return userState;
        }

        public int getFreeNum() {
            return freeNum;
        }

        public int getSex() {
            return sex;
        }

        public boolean isOnline() {
            return online;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public boolean isOnlineHidden() {
            return onlineHidden;
        }

        public int getNoviceGuideState() {
            return noviceGuideState;
        }

        public String getColor() {
            return color;
        }

        public int getChatBubbleId() {
            return chatBubbleId;
        }

        public boolean isUseRedName() {
            return useRedName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public void setInRoom(boolean inRoom) {
            this.inRoom = inRoom;
        }

        public void setSurfing(int surfing) {
            this.surfing = surfing;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }

        public void setFreeNum(int freeNum) {
            this.freeNum = freeNum;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

        public void setOnlineHidden(boolean onlineHidden) {
            this.onlineHidden = onlineHidden;
        }

        public void setNoviceGuideState(int noviceGuideState) {
            this.noviceGuideState = noviceGuideState;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setChatBubbleId(int chatBubbleId) {
            this.chatBubbleId = chatBubbleId;
        }

        public void setUseRedName(boolean useRedName) {
            this.useRedName = useRedName;
        }

        /**
         * buildUserDetail does not copy these values, so they are available only from the
         * ListBean.
         */
        public String getBloodType() {
            return bloodType;
        }

        public String getLabelsILike() {
            return labelsILike;
        }

        public int getNicknameLabelId() {
            return nicknameLabelId;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public int getHeadgearId() {
            return headgearId;
        }

        public long getLastActiveTime() {
            return lastActiveTime;
        }

        public String getLabels() {
            return labels;
        }

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }

        public void setLabelsILike(String labelsILike) {
            this.labelsILike = labelsILike;
        }

        public void setNicknameLabelId(int nicknameLabelId) {
            this.nicknameLabelId = nicknameLabelId;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setHeadgearId(int headgearId) {
            this.headgearId = headgearId;
        }

        public void setLastActiveTime(long lastActiveTime) {
            this.lastActiveTime = lastActiveTime;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        /**
         * examineState and the two into-voice tip strings are also left out of buildUserDetail.
         */
        public int getExamineState() {
            return examineState;
        }

        public void setExamineState(int examineState) {
            this.examineState = examineState;
        }

        public String getExamineIntoVoiceTips() {
            return examineIntoVoiceTips;
        }

        public void setExamineIntoVoiceTips(String examineIntoVoiceTips) {
            this.examineIntoVoiceTips = examineIntoVoiceTips;
        }

        public String getCurrentIntoVoiceTips() {
            return currentIntoVoiceTips;
        }

        public void setCurrentIntoVoiceTips(String currentIntoVoiceTips) {
            this.currentIntoVoiceTips = currentIntoVoiceTips;
        }
    }
}
