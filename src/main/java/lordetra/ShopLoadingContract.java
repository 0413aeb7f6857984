package lordetra;

import app.base.BaseView;

/**
 * 商店加载状态的契约。
 */
public interface ShopLoadingContract {
    /**
     * 加载状态的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示结果码。
         *
         * @param resultCode 结果码
         */
        void showShopLoadResult(int resultCode);

        /**
         * 无参数的状态回调。
         */
        void showShopLoading();
    }

    /**
     * 加载的 Presenter。
     */
    interface Presenter {
        /**
         * 发起加载。
         */
        void ensureShopLoaded();
    }
}
