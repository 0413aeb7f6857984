package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for the gift wall. Both requests take raw ApiSubscribers, so their result types are not
 * checked. The view gets counts, errors and a UserInfo separately, so the caller has to split a
 * response into these calls itself.
 */
public interface GiftWallContract {
    /** 礼物墙请求接口 */
    interface GiftWallRequest {
        /**
         * 请求礼物墙数据。
         * @param userId 用户ID
         * @param orientation 方向
         * @param callback 结果回调
         */
        void requestGiftWall(int userId, int orientation, ApiSubscriber callback);

        /**
         * 请求礼物墙数量。
         * @param userId 用户ID
         * @param page 页码
         * @param callback 结果回调
         */
        void requestGiftWallCount(int userId, int page, ApiSubscriber callback);
    }

    /** 礼物墙操作接口 */
    interface GiftWallAction {
        /**
         * 选择礼物回调。
         * @param type 类型
         * @param id 礼物ID
         */
        void onGiftWallSelect(int type, int id);

        /**
         * 打开礼物回调。
         * @param type 类型
         * @param id 礼物ID
         */
        void onGiftWallOpen(int type, int id);
    }

    /** 礼物墙视图接口 */
    interface GiftWallView extends BaseView {
        /**
         * 展示加载状态。
         */
        void showGiftWallLoading();

        /**
         * 展示用户信息。
         * @param bean 用户信息
         */
        void showGiftWallUser(UserInfo bean);

        /**
         * 展示错误码。
         * @param code 错误码
         */
        void showGiftWallError(int code);

        /**
         * 展示数量。
         * @param count 数量
         */
        void showGiftWallCount(int count);

        /**
         * 展示空状态。
         */
        void showGiftWallEmpty();
    }
}
