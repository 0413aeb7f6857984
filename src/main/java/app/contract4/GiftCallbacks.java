/*
 * Splits gift sending into three roles: a request answered through an ApiSubscriber typed to
 * GiftSendRespBean, a bare notification, and view methods for sent, combo, empty and refresh
 * states.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import app.base.BaseView;

public interface GiftCallbacks {
    interface Request2 {
        /**
         * Several int parameters sit side by side, so swapping two of them still compiles; match
         * the argument order carefully.
         */
        void sendGift(int gift, int count, int userId, int mode, int socketUserId, int target, UserInfo user, UserInfo[] users, long expires, int roomType, int days, ApiSubscriber<GiftSendRespBean> callback);
    }

    interface Notify {
        void notifyGift();
    }

    interface View2 extends BaseView {
        void showSent();
        void showCombo(int gift, int count);
        void showEmpty();
        void showRefresh();
    }
}
