/*
 * Models a page of entries: index, length and total counters, plus a list of ListBean records.
 * Each ListBean holds cost and revenue worth values, create and update times and a nested
 * ToUserBean with another user's profile fields and level list. All classes are plain getters and
 * setters with no checks or defaults. Until they are set, object fields stay null and numbers stay
 * zero.
 */
package com.brarito.guigui.userCenter.bean;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

public class BillDealingsBean {
    /**
     * Typed as Object, so no shape is imposed on whatever value it is given.
     */
    private Object ext;
    private int index;
    private int length;
    private int total;
    /**
     * Stays null until setList is called, so readers should allow for a null list as well as an
     * empty one.
     */
    private List<ListBean> list;

    public Object getExt() {
        return ext;
    }

    public int getIndex() {
        return index;
    }

    public int getLength() {
        return length;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry in the list, naming a counterpart user through toUser next to the owning userId.
     */
    public static class ListBean {
        private int costWorth;
        /**
         * Both timestamps are held as long; this class does not convert or format them.
         */
        private long createTime;
        private int revenueWorth;
        /**
         * May be null if it was never set.
         */
        private ToUserBean toUser;
        private long updateTime;
        private int userId;

        public int getCostWorth() {
            return costWorth;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getRevenueWorth() {
            return revenueWorth;
        }

        public ToUserBean getToUser() {
            return toUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setCostWorth(int costWorth) {
            this.costWorth = costWorth;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setRevenueWorth(int revenueWorth) {
            this.revenueWorth = revenueWorth;
        }

        public void setToUser(ToUserBean toUser) {
            this.toUser = toUser;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * A profile snapshot of the counterpart user, mostly boolean role flags and int codes
         * whose meaning is not set here.
         */
        public static class ToUserBean {
            /**
             * Held as a long, with no conversion in this class.
             */
            private long birthday;
            /**
             * Typed as Object, like ext, so it takes any value.
             */
            private Object city;
            private boolean common;
            private int creditLevel;
            private boolean cs;
            private boolean games;
            private String headPic;
            private int headgearId;
            private boolean internal;
            private long lastActiveTime;
            private String nickName;
            private boolean online;
            private boolean onlineHidden;
            private boolean operational;
            private boolean outsidePatrolman;
            private boolean patrolman;
            private boolean puppet;
            private int sex;
            private boolean supperAdmin;
            private int surfing;
            private boolean systemAdmin;
            /**
             * Also typed as Object rather than a list type, so callers must cast or inspect it
             * before use.
             */
            private Object userContractInfoList;
            private int userId;
            private int userState;
            private int userType;
            /**
             * Uses UserLevelBean from the login package and is null until setLevelList is called.
             */
            private List<UserLevelBean> levelList;

            public long getBirthday() {
                return birthday;
            }

            public Object getCity() {
                return city;
            }

            public int getCreditLevel() {
                return creditLevel;
            }

            public String getHeadPic() {
                return headPic;
            }

            public int getHeadgearId() {
                return headgearId;
            }

            public long getLastActiveTime() {
                return lastActiveTime;
            }

            public String getNickName() {
                return nickName;
            }

            public int getSex() {
                return sex;
            }

            public int getSurfing() {
                return surfing;
            }

            public Object getUserContractInfoList() {
                return userContractInfoList;
            }

            public int getUserId() {
                return userId;
            }

            public int getUserState() {
                return userState;
            }

            public int getUserType() {
                return userType;
            }

            /**
             * The boolean fields use is-prefixed getters, while their setters keep the set prefix.
             */
            public boolean isCommon() {
                return common;
            }

            public boolean isCs() {
                return cs;
            }

            public boolean isGames() {
                return games;
            }

            public boolean isInternal() {
                return internal;
            }

            public boolean isOnline() {
                return online;
            }

            public boolean isOnlineHidden() {
                return onlineHidden;
            }

            public boolean isOperational() {
                return operational;
            }

            public boolean isOutsidePatrolman() {
                return outsidePatrolman;
            }

            public boolean isPatrolman() {
                return patrolman;
            }

            public boolean isPuppet() {
                return puppet;
            }

            public boolean isSupperAdmin() {
                return supperAdmin;
            }

            public boolean isSystemAdmin() {
                return systemAdmin;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setCommon(boolean common) {
                this.common = common;
            }

            public void setCreditLevel(int creditLevel) {
                this.creditLevel = creditLevel;
            }

            public void setCs(boolean cs) {
                this.cs = cs;
            }

            public void setGames(boolean games) {
                this.games = games;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public void setHeadgearId(int headgearId) {
                this.headgearId = headgearId;
            }

            public void setInternal(boolean internal) {
                this.internal = internal;
            }

            public void setLastActiveTime(long lastActiveTime) {
                this.lastActiveTime = lastActiveTime;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOnline(boolean online) {
                this.online = online;
            }

            public void setOnlineHidden(boolean onlineHidden) {
                this.onlineHidden = onlineHidden;
            }

            public void setOperational(boolean operational) {
                this.operational = operational;
            }

            public void setOutsidePatrolman(boolean outsidePatrolman) {
                this.outsidePatrolman = outsidePatrolman;
            }

            public void setPatrolman(boolean patrolman) {
                this.patrolman = patrolman;
            }

            public void setPuppet(boolean puppet) {
                this.puppet = puppet;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSupperAdmin(boolean supperAdmin) {
                this.supperAdmin = supperAdmin;
            }

            public void setSurfing(int surfing) {
                this.surfing = surfing;
            }

            public void setSystemAdmin(boolean systemAdmin) {
                this.systemAdmin = systemAdmin;
            }

            public void setUserContractInfoList(Object userContractInfoList) {
                this.userContractInfoList = userContractInfoList;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserState(int userState) {
                this.userState = userState;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            /**
             * This accessor pair sits after the other setters but works the same way: it stores
             * and returns the reference as given.
             */
            public List<UserLevelBean> getLevelList() {
                return levelList;
            }

            public void setLevelList(List<UserLevelBean> levelList) {
                this.levelList = levelList;
            }
        }

    }
}
