package lordetra;

import app.net.ApiSubscriber;
import mvp.BaseModel;
import app.base.BaseView;

import java.util.List;

/**
 * 商店专区相关的 MVP 契约。
 */
public interface ShopSectionContract {
    /**
     * 专区的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 无参数的状态回调。
         */
        void showSectionLoaded();

        /**
         * 渲染专区中的内容。
         *
         * @param items 元素列表
         */
        void showSectionItems(List<Object> items);

        /**
         * 无参数的状态回调。
         */
        void showSectionRefreshed();

        /** 展示另一组元素列表。 */
        void showSectionTabs(List<Object> o);

        /**
         * 无参数的状态回调。
         */
        void showSectionEmpty();

        /**
         * 无参数的状态回调。
         */
        void showSectionRetry();
    }

    /**
     * 专区的 Presenter。
     */
    interface Presenter {
        /**
         * 发起一次专区请求。
         */
        void refreshSection();

        /**
         * 发起一次专区请求。
         */
        void loadSection();

        /**
         * 发起一次专区请求。
         */
        void cancelSection();
    }

    /**
     * 专区的数据层接口。
     */
    interface Model extends BaseModel {
        /**
         * 加载专区元素并通过订阅者返回。
         *
         * @param subscriber 响应订阅者
         */
        void fetchSectionItems(ApiSubscriber<List<Object>> subscriber);

        /**
         * 发起请求并通过订阅者返回。
         *
         * @param subscriber 响应订阅者
         */
        void fetchSectionCount(ApiSubscriber subscriber);

        /**
         * 加载另一组专区元素。
         *
         * @param subscriber 响应订阅者
         */
        void fetchSectionTabs(ApiSubscriber<List<Object>> subscriber);
    }
}
