package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for tags. The request callback is typed Integer, which matches showTagCount taking an
 * int.
 */
public interface TagContract {
    /** 标签请求接口 */
    interface TagRequest {
        /**
         * 请求标签数据。
         * @param data 数据
         * @param callback 结果回调
         */
        void requestTag(String data, ApiSubscriber<Integer> callback);
    }

    /** 标签操作接口 */
    interface TagAction {
        /**
         * 选择标签回调。
         * @param data 标签数据
         */
        void onTagSelect(String data);
    }

    /** 标签视图接口 */
    interface TagView extends BaseView {
        /**
         * 展示标签数量。
         * @param count 数量
         */
        void showTagCount(int count);

        /**
         * 展示错误码。
         * @param code 错误码
         */
        void showTagError(int code);
    }
}
