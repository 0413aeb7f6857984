/*
 * Declares the friend list contract: the model loads FriendInfoBean items through an
 * ApiSubscriber, the presenter offers a refresh with no arguments, and the view shows either the
 * friends or an empty view.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

import app.base.BaseView;

public interface FriendListContract {

    interface FriendListModel {

        /**
         * 加载好友信息
         */
        void loadFriends(ApiSubscriber<List<FriendInfoBean>> subscriber);
    }

    interface FriendListPresenter {

        /**
         * 刷新好友信息
         */
        void refreshFriends();
    }

    interface FriendListView extends BaseView {

        /**
         * 显示空内容
         */
        void showEmptyView();

        /**
         * 显示好友信息
         */
        void showFriends(List<FriendInfoBean> friends);
    }
}
