package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for gift ranks. The callback must not be null, and its result is typed Object.
 */
public interface GiftRankContract {
    /** 礼物排行请求接口 */
    interface GiftRankRequest {
        /**
         * 请求礼物排行。
         * @param type 类型
         * @param callback 结果回调
         */
        void requestGiftRank(int type, @androidx.annotation.NonNull ApiSubscriber<Object> callback);
    }

    /** 礼物排行操作接口 */
    interface GiftRankAction {
        /**
         * 选中排行回调。
         * @param giftId 礼物ID
         */
        void onGiftRankSelect(int giftId);
    }

    /** 礼物排行视图接口 */
    interface GiftRankView extends BaseView {
        /**
         * 展示空状态。
         */
        void showGiftRankEmpty();

        /**
         * 展示排行数量。
         * @param x 排行数量
         */
        void showGiftRankCount(int x);
    }
}
