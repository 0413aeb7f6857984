/*
 * Connects a user view that shows details and follow state, a loader that fetches a UserDetailBean
 * by user ID through a typed ApiCallback, and a callback that asks for user info.
 */
package app.contract6;

import app.net2.ApiCallback;
import app.base.BaseView;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

/**
 * 获取用户信息
 */
public interface UserContract {

    interface UserView extends BaseView {

        /**
         * 显示用户信息
         */
        void showUserDetail(UserDetailBean userDetailBean);

        /**
         * 设置关注
         *
         * @param followState 关注或取消关注
         */
        void setFollowState(int followState);
    }

    interface UserLoader {

        /**
         * The callback is typed with UserDetailBean, the same type showUserDetail accepts.
         */
        void loadUserDetail(String userId, ApiCallback<UserDetailBean> callback);

    }

    interface UserCallback {

        /**
         * 获取用户信息
         */
        void requestUserInfo(String userId);

    }

}
