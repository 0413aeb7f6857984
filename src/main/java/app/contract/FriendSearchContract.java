/*
 * Declares interfaces for a filtered friend search. The presenter's completion method and the
 * model's search take the same seven filter values in the same order, and the model returns a
 * SearchFriendBean.
 */
package app.contract;

import com.brarito.guigui.friend.bean.SearchFriendBean;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface FriendSearchContract {

    interface FriendSearchView extends BaseView {
        void showFriendResult(SearchFriendBean bean);
        void onFriendSearchError(int errorCode);
    }

    interface FriendSearchModel {
        /**
         * Gender, minAge, maxAge, sort and onlineOnly are all ints, so swapped arguments still
         * compile.
         */
        void searchFriends(String keyword, int gender, String filter, int minAge, int maxAge, int sort, int onlineOnly, ApiSubscriber<SearchFriendBean> subscriber);
    }

    interface FriendSearchPresenter {
        void onFriendSearchDone(String keyword, int gender, String filter, int minAge, int maxAge, int sort, int onlineOnly);
    }
}
