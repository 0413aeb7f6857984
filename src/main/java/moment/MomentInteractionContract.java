package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import org.jetbrains.annotations.NotNull;

/**
 * 动态交互请求契约。
 */
public interface MomentInteractionContract {
    /**
     * 交互操作的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示提示文本和动态 ID。
         *
         * @param input    提示或结果文本
         * @param momentId 动态 ID
         */
        void showMomentNotice(@NotNull String input, long momentId);

        /**
         * 展示交互返回的状态码。
         *
         * @param code 返回码
         */
        void showResultCode(int code);
    }

    /**
     * 交互操作的 Presenter。
     */
    interface Presenter {
        /**
         * 根据动态 ID 和操作类型更新交互状态。
         *
         * @param momentId  动态 ID
         * @param operation 操作类型
         */
        void updateMomentStatus(long momentId, int operation);
    }

    /**
     * 交互操作的数据层接口。
     */
    interface Model {
        /**
         * 发起交互请求，并通过订阅者返回结果。
         *
         * @param momentId   动态 ID
         * @param operation  操作类型
         * @param subscriber 响应订阅者
         */
        void fetchMomentStatus(long momentId, int operation, @NotNull ApiSubscriber<String> subscriber);
    }
}
