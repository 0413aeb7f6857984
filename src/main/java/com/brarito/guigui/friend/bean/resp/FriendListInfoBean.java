/*
 * Holds a time value and a friend list, and fills in missing user profiles from the local user
 * table when the list is read. getFriendList returns a new filtered list in which each kept bean
 * has a user.
 */
package com.brarito.guigui.friend.bean.resp;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.api.UserRequests;

import app.net2.ApiCallback;

public class FriendListInfoBean {

    /**
     * friendList : []
     * time : 1542428751312
     */

    private long time;
    private List<FriendInfoBean> friendList;

    public List<FriendInfoBean> getFriendList() {
        // A null or empty list is returned as it is, not copied.
        if (friendList == null || friendList.size() == 0) {
            return this.friendList;
        }

        List<FriendInfoBean> friendList = new ArrayList<>();
        for (FriendInfoBean bean : this.friendList) {
            if (bean.getUser() == null) {
                // A bean with no user and a non-positive id is skipped.
                if (bean.getUserId() <= 0) continue;
                UserInfo user = UserOrFriendDbUtil.findUser(bean.getUserId());
                if (user == null) {
                    // 数据库无此数据
                    UserRequests.getUserDetail(String.valueOf(bean.getUserId()), new ApiCallback<UserDetailBean>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(UserDetailBean userDetailBean) {
                            UserOrFriendDbUtil.insertUserInfo(UserInfo.buildUserDetail(userDetailBean));
                        }
                    });
                } else {
                    // Mutates the stored bean, so the next call finds its user already set.
                    bean.setUser(user);
                    friendList.add(bean);
                }
            } else {
                friendList.add(bean);
            }
        }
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
