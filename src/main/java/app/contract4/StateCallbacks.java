/*
 * Groups take, give, send, apply and cancel requests, each reporting through an ApiSubscriber of
 * Object. Matching notifications and view methods handle an int result, a status, and empty and
 * refresh states.
 */
package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface StateCallbacks {
    interface Request2 {
        void requestTake(int type, ApiSubscriber<Object> callback);
        /**
         * Price is a long, while count and followerId are both ints, so those two can be swapped
         * without a compile error.
         */
        void requestGive(int count, int followerId, long price, ApiSubscriber<Object> callback);
        void requestSend(int count, long price, ApiSubscriber<Object> callback);
        /**
         * Apply sends an endTime and roomType, whereas notifyApply carries only a count.
         */
        void requestApply(int endTime, int roomType, ApiSubscriber<Object> callback);
        void requestCancel(int count, ApiSubscriber<Object> callback);
    }

    interface Notify {
        void notifyTake(int type, int followerId);
        void notifyGive(int count, int followerId, long price);
        void notifySend(int count, long price);
        void notifyApply(int count);
        void notifyCancel(int count);
    }

    interface View2 extends BaseView {
        void showResult(int result);
        void showEmpty();
        void showStatus(int status);
        void showRefresh();
    }
}
