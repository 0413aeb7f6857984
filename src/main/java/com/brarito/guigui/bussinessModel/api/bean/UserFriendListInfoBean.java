/*
 * Pairs a long time value with a list of entries of any type T. setFriendList keeps the given list
 * reference, so later changes to that list show through getFriendList.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

public class UserFriendListInfoBean<T> {
    
    long time;
    List<T> friendList;
    
    public List<T> getFriendList() {
        return friendList;
    }
    
    public long getTime() {
        return time;
    }
    
    public void setFriendList(List<T> friendList) {
        this.friendList = friendList;
    }
    
    public void setTime(long time) {
        this.time = time;
    }
}
