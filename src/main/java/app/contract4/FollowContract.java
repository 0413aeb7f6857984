package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;

import app.base.BaseView;

/**
 * 关注相关契约接口。
 */
public interface FollowContract {
    /** 关注请求接口 */
    interface FollowRequest {
    }

    /** 关注视图接口 */
    interface FollowView extends BaseView {
        /**
         * 显示关注的用户信息。
         * @param info 用户信息
         */
        void showFollow(UserInfo info);
    }
}
