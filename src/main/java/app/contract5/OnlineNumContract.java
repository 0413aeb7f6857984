/*
 * Declares the online count contract: the model loads an OnlineNumBean through an ApiSubscriber,
 * the presenter refreshes it with no arguments, and the view can show either a plain integer count
 * or the whole bean.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.main.bean.OnlineNumBean;

import app.base.BaseView;

public interface OnlineNumContract {

    interface OnlineNumModel {

        /**
         * 加载当前在线人数
         */
        void loadOnlineNum(final ApiSubscriber<OnlineNumBean> subscriber);
    }

    interface OnlineNumPresenter {

        /**
         * 刷新在线人数
         */
        void refreshOnlineNum();
    }

    interface OnlineNumView extends BaseView {

        /**
         * 显示在线数量
         */
        void showOnlineCount(int count);

        /**
         * 显示在线人数
         */
        void showOnlineNum(OnlineNumBean onlineNum);
    }
}
