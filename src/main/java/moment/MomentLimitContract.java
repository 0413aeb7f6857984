package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import org.jetbrains.annotations.NotNull;

/**
 * 动态内容校验相关的契约。
 */
public interface MomentLimitContract {
    /**
     * 校验结果的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示结果码。
         *
         * @param result 结果码
         */
        void showLimitResult(int result);

        /**
         * 展示文本和数值结果。
         *
         * @param message 文本内容
         * @param code    数值参数
         */
        void showLimitMessage(@NotNull String message, int code);
    }

    /**
     * 校验的 Presenter。
     */
    interface Presenter {
        /**
         * 发起校验请求。
         *
         * @param content 文本内容
         * @param tag     数值参数
         * @param code    数值参数
         */
        void checkTextLimit(@NotNull String content, int tag, int code);
    }

    /**
     * 校验的数据层接口。
     */
    interface Model {
        /**
         * 发送校验请求，并将结果交给订阅者。
         *
         * @param content    文本内容
         * @param tag        数值参数
         * @param limit      数值参数
         * @param subscriber 响应订阅者
         */
        void fetchWordLimit(@NotNull String content, int tag, int limit, @NotNull ApiSubscriber<Object> subscriber);
    }
}
