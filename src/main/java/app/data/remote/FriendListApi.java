/*
 * Loads the friend list through ActivityApi.getFriendRoomList and passes the caller's subscriber
 * through unchanged.
 */
package app.data.remote;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

import app.api.ActivityApi;
import app.contract5.FriendListContract;
import app.net.ApiSubscriber;

public class FriendListApi implements FriendListContract.FriendListModel {
    @Override
    public void loadFriends(ApiSubscriber<List<FriendInfoBean>> callback) {
        ActivityApi.getFriendRoomList(callback);
    }
}
