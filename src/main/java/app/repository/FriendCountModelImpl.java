/*
 * Fetches the user's friend counts by handing the caller's subscriber straight to
 * FriendApi.getFriendNum, with no state, mapping or error handling of its own.
 */
package app.repository;

import com.brarito.guigui.friend.bean.FriendNumBean;

import app.api.FriendApi;
import app.contract.FriendCountContract;
import app.net.ApiSubscriber;

/**
 * The user's friend counts ("friend_num").
 */
public class FriendCountModelImpl implements FriendCountContract.FriendCountModel {

    @Override
    public void fetchFriendCount(ApiSubscriber<FriendNumBean> subscriber) {
        FriendApi.getFriendNum(subscriber);
    }
}
