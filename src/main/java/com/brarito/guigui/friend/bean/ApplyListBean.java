/*
 * Holds a time value and a list of FriendInfoBean entries. The setter keeps the caller's list
 * reference rather than a copy, so later edits to that list show through getFriendList.
 */
package com.brarito.guigui.friend.bean;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

public class ApplyListBean {

    private long time;
    private List<FriendInfoBean> friendList;

    public List<FriendInfoBean> getFriendList() {
        return friendList;
    }

    public long getTime() {
        return time;
    }

    public void setFriendList(List<FriendInfoBean> friendList) {
        this.friendList = friendList;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
