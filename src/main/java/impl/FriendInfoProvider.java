/*
 * Makes no network call: callback.onSuccess receives FriendListManager.getFriend(userId) before
 * loadFriend returns.
 */
package impl;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import app.contract6.FriendContract;
import app.manager2.FriendListManager;
import app.net.ApiSubscriber;

/**
 * 获取好友信息请求
 */
public class FriendInfoProvider implements FriendContract.FriendLoader {

    @Override
    public void loadFriend(int userId, ApiSubscriber<FriendInfoBean> callback) {
        callback.onSuccess(FriendListManager.getInstance().getFriend(userId));
    }
}
