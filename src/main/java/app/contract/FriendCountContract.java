/*
 * Declares the view, model and presenter interfaces for fetching a friend count. The model
 * delivers a FriendNumBean through a typed ApiSubscriber, and the view shows it or an error code.
 */
package app.contract;

import com.brarito.guigui.friend.bean.FriendNumBean;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface FriendCountContract {

    interface FriendCountView extends BaseView {
        void showFriendCount(FriendNumBean bean);
        void onFriendCountError(int errorCode);
    }

    interface FriendCountModel {
        void fetchFriendCount(ApiSubscriber<FriendNumBean> subscriber);
    }

    interface FriendCountPresenter {
        void onFriendCountLoaded();
    }
}
