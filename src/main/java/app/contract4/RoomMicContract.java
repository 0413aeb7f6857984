package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * micType is a long in MicRequest but an int in MicRequestCallback, and position there is a long.
 * Callers have to convert between these types and must not pass a null subscriber.
 */
public interface RoomMicContract {
    /** 麦位请求接口 */
    interface MicRequest {
        /**
         * 请求上麦。
         * @param uid 用户ID
         * @param micType 麦位类型
         * @param subscriber 结果回调
         */
        void requestMic(int uid, long micType, @androidx.annotation.NonNull ApiSubscriber<Object> subscriber);
    }

    /** 麦位操作接口 */
    interface MicRequestCallback {
        /**
         * 发起麦位请求。
         * @param micType 麦位类型
         * @param position 麦位位置
         */
        void onMicRequested(int micType, long position);
    }

    /** 麦位视图接口 */
    interface MicView extends BaseView {
        /**
         * 展示麦位状态。
         * @param status 麦位状态
         */
        void showMicState(int status);

        /**
         * 展示空麦位状态。
         */
        void showMicEmpty();
    }
}
