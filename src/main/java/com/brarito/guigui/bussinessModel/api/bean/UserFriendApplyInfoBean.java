/*
 * Carries one friend application entry: the applicant's user id, its creation time, a friend state
 * code and the applicant's cached profile. The fields are package-private, so classes in this
 * package can read and write them without the accessors.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class UserFriendApplyInfoBean {
    int userId;
    long createTime;
    int friendState;
    CacheUserSimpleInfo user;
    
    public long getCreateTime() {
        return createTime;
    }
    
    public int getFriendState() {
        return friendState;
    }
    
    public CacheUserSimpleInfo getUser() {
        return user;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    
    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }
    
    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
