package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for operations on a user. requestOperate and requestOperateUser take raw
 * ApiSubscribers, so their results are untyped. Only requestOperateInfo returns a typed
 * UserInfoRespBean.
 */
public interface UserOperateContract {
    /** 用户操作请求接口 */
    interface UserOperateRequest {
        /**
         * 请求用户操作信息。
         * @param type 操作类型
         * @param operationId 用户ID
         * @param position 麦位索引
         * @param callback 结果回调
         */
        void requestOperateInfo(int type, int operationId, int position, ApiSubscriber<UserInfoRespBean> callback);

        /**
         * 请求用户操作。
         * @param type 操作类型
         * @param position 麦位索引
         * @param info 用户信息
         * @param duration 时长（毫秒）
         * @param callback 结果回调
         */
        void requestOperate(int type, int position, UserInfo info, long duration, ApiSubscriber callback);

        /**
         * 请求用户操作状态。
         * @param type 操作类型
         * @param position 麦位索引
         * @param info 用户信息
         * @param callback 结果回调
         */
        void requestOperateUser(int type, int position, UserInfo info, ApiSubscriber callback);
    }

    /** 用户操作接口 */
    interface UserOperateAction {
        /**
         * Takes only the operation type, with no user, unlike the other actions.
         */
        void onOperateMute(int type);

        /**
         * 操作用户。
         * @param info 用户信息
         */
        void onOperateBlock(UserInfo info);

        /**
         * 操作用户信息。
         * @param info 用户信息
         */
        void onOperateFollow(UserInfo info);
    }

    /** 用户操作视图接口 */
    interface UserOperateView extends BaseView {
        /**
         * 展示错误码。
         * @param code 错误码
         */
        void showOperateError(int code);

        /**
         * 展示操作类型和结果。
         * @param type 操作类型
         * @param code 结果码
         */
        void showOperateCount(int type, int code);

        /**
         * 展示完成状态。
         */
        void showOperateDone();

        /**
         * Takes an int even though the parameter is named bean.
         */
        void showOperateResult(int bean);

        /**
         * Reports a boolean flag.
         */
        void showOperateToggle(boolean sign);

        /**
         * enabled is an int, not a boolean.
         */
        void showOperateRank(int enabled, int type);

        /**
         * Reports a boolean flag.
         */
        void showOperateState(boolean extra);
    }
}
