package moment;

import app.base.BaseView;

/**
 * 动态刷新相关的契约。
 */
public interface MomentRefreshContract {
    /**
     * 刷新的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示刷新结束后的状态。
         */
        void showRefreshEnd();

        /**
         * 展示数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showRefreshCount(int count);
    }

    /**
     * 刷新的 Presenter。
     */
    interface Presenter {
        /**
         * 请求刷新动态
         */
        void requestRefresh();
    }

    /**
     * 刷新的数据层接口。
     */
    interface Model {
        /**
         * 准备刷新。
         */
        void prepareRefresh();
    }
}
