/*
 * Hands the callback straight to FriendApi.getFriendApplyList without adding any state or
 * handling, so results and errors arrive only through that callback.
 */
package app.repository;

import com.brarito.guigui.friend.bean.ApplyListBean;

import app.api.FriendApi;
import app.contract.FriendApplyContract;
import app.net2.ApiCallback;

/**
 * The friend requests the user received ("friend_apply_list").
 */
public class ApplyListLoaderImpl implements FriendApplyContract.ApplyListLoader {

    @Override
    public void loadApplyList(ApiCallback<ApplyListBean> callback) {
        FriendApi.getFriendApplyList(callback);
    }
}
