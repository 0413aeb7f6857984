package app.repository;

import app.api.FriendApi;
import app.contract.BlacklistContract;
import app.net.ApiSubscriber;

/**
 * The friend requests the user received: removing one ("friend_apply_clean"), removing all
 * ("friend_apply_clean_all") and agreeing to one ("friend_agree", with the request's message).
 */
public class BlacklistModelImpl implements BlacklistContract.BlacklistModel {

    /**
     * Removes the request of userId.
     */
    @Override
    public void fetchBlacklist(String userId, ApiSubscriber subscriber) {
        FriendApi.clearFriendApply(userId, subscriber);
    }

    /**
     * Removes all requests.
     */
    @Override
    public void fetchBlacklistCount(ApiSubscriber subscriber) {
        FriendApi.clearAllFriendApplies(subscriber);
    }

    /**
     * Agrees to the request of userId.
     */
    @Override
    public void updateBlacklist(String userId, String applyMessage, ApiSubscriber subscriber) {
        FriendApi.agreeFriend(userId, applyMessage, subscriber);
    }
}
