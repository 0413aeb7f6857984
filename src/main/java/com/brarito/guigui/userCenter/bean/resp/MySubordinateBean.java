/*
 * Holds one page of subordinate records: three int counters (index, length, total), an untyped ext
 * value, and a list of ListBean entries, each pairing commission amounts and a creation time with
 * a UserBean profile. All three classes are Serializable plain holders with getters and setters
 * and no logic. Nothing here ties total or length to the list's actual size, so callers must not
 * assume they agree.
 */
package com.brarito.guigui.userCenter.bean.resp;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.io.Serializable;
import java.util.List;

public class MySubordinateBean implements Serializable {

    /**
     * A fixed serial version, so instances serialized earlier still deserialize after compatible
     * edits; changing it makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1865991696719091181L;
    /**
     * Declared as Object, so the getter returns whatever was set, and callers must check or cast
     * its runtime type themselves.
     */
    private Object ext;
    private int index;
    private int length;
    /**
     * Stored and returned by reference, null until set; for Java serialization to succeed, the
     * list's implementation and every ListBean in it must be serializable.
     */
    private List<ListBean> list;
    private int total;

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
     * A static nested class, so instances need no enclosing MySubordinateBean and keep no hidden
     * reference to one.
     */
    public static class ListBean implements Serializable {

        private static final long serialVersionUID = 4867171962581318557L;
        /**
         * commission : 3
         * createTime : 1448785800000
         * parentCommission : 1
         * subCommission : 2
         * user : {"birthday":411350400000,"city":"广州","levelList":[],"nickName":"","online":true,"sex":0,"surfing":65432,"userId":3,"userType":11}
         */

        private int commission;
        private long createTime;
        private int parentCommission;
        private int subCommission;
        /**
         * A nested profile; Java serialization of a ListBean also writes this UserBean.
         */
        private UserBean user;

        public int getCommission() {
            return commission;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getParentCommission() {
            return parentCommission;
        }

        public int getSubCommission() {
            return subCommission;
        }

        public UserBean getUser() {
            return user;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setParentCommission(int parentCommission) {
            this.parentCommission = parentCommission;
        }

        public void setSubCommission(int subCommission) {
            this.subCommission = subCommission;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

    }


    /**
     * A static nested profile bean. It declares headPic, lastActiveTime and supperAdmin, which the
     * sample above omits, so those read null, 0 or false when never set.
     */
    public static class UserBean implements Serializable {

        private static final long serialVersionUID = -3958957090157410606L;
        /**
         * birthday : 411350400000
         * city : 广州
         * levelList : []
         * nickName :
         * online : true
         * sex : 0
         * surfing : 65432
         * userId : 3
         * userType : 11
         */

        private long birthday;
        private String city;
        private String headPic;
        private long lastActiveTime;
        /**
         * Kept by reference and null until set, not an empty list. When a UserBean is written by
         * Java serialization with a non-null levelList, that list and its elements must also be
         * serializable.
         */
        private List<UserLevelBean> levelList;
        private String nickName;
        private boolean online;
        private int sex;
        private boolean supperAdmin;
        private int surfing;
        private int userId;
        private int userType;

        public long getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getHeadPic() {
            return headPic;
        }

        public long getLastActiveTime() {
            return lastActiveTime;
        }

        public List<UserLevelBean> getLevelList() {
            return levelList;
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

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        /**
         * The boolean getters use the is prefix (isOnline, isSupperAdmin), so bean-style tools map
         * them to the properties online and supperAdmin.
         */
        public boolean isOnline() {
            return online;
        }

        public boolean isSupperAdmin() {
            return supperAdmin;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setLastActiveTime(long lastActiveTime) {
            this.lastActiveTime = lastActiveTime;
        }

        public void setLevelList(List<UserLevelBean> levelList) {
            this.levelList = levelList;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOnline(boolean online) {
            this.online = online;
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
