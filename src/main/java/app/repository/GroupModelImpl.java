package app.repository;

import java.util.List;

import app.api.FriendApi;
import app.contract.GroupContract;
import app.net.ApiSubscriber;

/**
 * Ending friendships: one friend ("friend_sub") or several at once ("friend_subs").
 */
public class GroupModelImpl implements GroupContract.GroupModel {

    /**
     * Ends the friendship with userId.
     */
    @Override
    public void fetchGroupInfo(int userId, String extra, ApiSubscriber subscriber) {
        FriendApi.subscribeFriend(userId, extra, subscriber);
    }

    /**
     * Ends the friendships with all of userIds.
     */
    @Override
    public void sendGroupMessage(List<String> userIds, String extra, ApiSubscriber subscriber) {
        FriendApi.subscribeUsers(userIds, extra, subscriber);
    }
}
