/*
 * Declares a loader that delivers an ApplyListBean through ApiCallback. It also declares a view
 * told of empty state, accepted applies by position and finished refreshes, plus a completion
 * listener.
 */
package app.contract;

import com.brarito.guigui.friend.bean.ApplyListBean;

import app.net2.ApiCallback;

import app.base.BaseView;

public interface FriendApplyContract {

    interface ApplyListLoader {
        void loadApplyList(ApiCallback<ApplyListBean> callback);
    }

    interface ApplyListView extends BaseView {
        void showEmpty();
        void onApplyAccepted(int position);
        void onRefreshDone();
    }

    interface ApplyListListener {
        void onApplyDone();
    }
}
