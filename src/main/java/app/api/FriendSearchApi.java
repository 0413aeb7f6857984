/*
 * Sends a user search with text, sex, city, age range and paging values to the URL registered
 * under "user_search", passing the response through ApiManager.ResponseUnwrapper and the
 * AsyncMainTransformer transformer before it reaches the subscriber.
 */
package app.api;

import com.brarito.guigui.friend.bean.SearchFriendBean;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

/**
 * Description:搜索好友
 */
public class FriendSearchApi {

    public static void searchUsers(String content, int sex, String city, int minAge, int maxAge,
        int index, int length, final ApiSubscriber<SearchFriendBean> subscriber) {
        String url = UrlManager.getNavUrl("user_search");
        ApiManager.INSTANCE.getAccountApi()
            .searchFriendUsers(url, content, sex, city, minAge, maxAge, index, length)
            .map(new ApiManager.ResponseUnwrapper<>())
            .compose(AsyncMainTransformer.getTransformer())
            .subscribe(subscriber);
    }
}
