package app.repository;

import com.brarito.guigui.friend.bean.SearchFriendBean;

import app.api.FriendSearchApi;
import app.contract.FriendSearchContract;
import app.net.ApiSubscriber;

/**
 * Friend search ("user_search") with keyword, sex, city and age range, one page at a time.
 */
public class FriendSearchModelImpl implements FriendSearchContract.FriendSearchModel {

    @Override
    public void searchFriends(String keyword, int gender, String filter, int minAge, int maxAge, int sort, int onlineOnly, ApiSubscriber<SearchFriendBean> subscriber) {
        FriendSearchApi.searchUsers(keyword, gender, filter, minAge, maxAge, sort, onlineOnly, subscriber);
    }
}
