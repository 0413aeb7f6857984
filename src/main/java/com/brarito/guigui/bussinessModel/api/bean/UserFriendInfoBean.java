/*
 * Holds one friend relationship entry: ids, an integral value, a state code, a remark and two
 * title strings, two timestamps and the friend's cached profile. It only stores values; nothing is
 * derived or checked. Unset fields keep Java defaults: 0 for numbers, null for the strings and the
 * user.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class UserFriendInfoBean {
    private int userId;
    private int friendIntegral;
    private int friendState;
    /**
     * Held as a plain int with no link to userId; it reads 0 until setDeleteUserId is called.
     */
    private int deleteUserId;
    private String remarks;
    private String friendTitle;
    /**
     * friendTitle and toFriendTitle are stored independently; setting one never changes the other.
     */
    private String toFriendTitle;
    private long createTime;
    /**
     * createTime and friendTime are separate timestamps with their own setters; neither is
     * computed from the other.
     */
    private long friendTime;
    private CacheUserSimpleInfo user;
    
    public long getCreateTime() {
        return createTime;
    }
    
    public int getDeleteUserId() {
        return deleteUserId;
    }
    
    public int getFriendIntegral() {
        return friendIntegral;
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
    
    public String getRemarks() {
        return remarks;
    }
    
    public String getToFriendTitle() {
        return toFriendTitle;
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
    
    public void setDeleteUserId(int deleteUserId) {
        this.deleteUserId = deleteUserId;
    }
    
    public void setFriendIntegral(int friendIntegral) {
        this.friendIntegral = friendIntegral;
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
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
    public void setToFriendTitle(String toFriendTitle) {
        this.toFriendTitle = toFriendTitle;
    }
    
    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
