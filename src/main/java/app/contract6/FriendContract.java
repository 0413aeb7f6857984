/*
 * Declares a friend view, a paged friend loader and a callback for friend requests by position.
 */
package app.contract6;

import app.base.BaseView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import app.net.ApiSubscriber;

public interface FriendContract {

    interface FriendView extends BaseView {
        void showMessage(String msg);

        void showSearchResult(String searchResult);
    }

    interface FriendLoader {
        /**
         * page selects which batch of friends to load, and results arrive as FriendInfoBean
         * through the subscriber.
         */
        void loadFriend(int page, ApiSubscriber<FriendInfoBean> subscriber);
    }

    interface FriendCallback {
        /**
         * 好友请求列表
         */
        void onFriendRequest(int position);
    }

}
