package app.model;

import app.api.FriendApi;
import app.contract.PhoneContract;
import app.net.ApiSubscriber;

/**
 * Answers a friend's request to become close friends: agreeing (friend_like_agree) or refusing
 * (friend_like_refuse). Both take the requesting user's id.
 */
public class StringModel implements PhoneContract.PhoneModel {

    @Override
    public void checkPhone(String userId, ApiSubscriber subscriber) {
        FriendApi.agreeFriendLike(userId, subscriber);
    }

    @Override
    public void sendPhoneCode(String userId, ApiSubscriber subscriber) {
        FriendApi.refuseFriendLike(userId, subscriber);
    }
}
