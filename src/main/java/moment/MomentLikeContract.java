package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 动态点赞相关的契约。
 */
public interface MomentLikeContract {
    /**
     * 点赞操作的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示点赞结果。
         *
         * @param message 动态 ID 或提示
         * @param code    状态码
         */
        void showLikeResult(@NotNull String message, int code);

        /**
         * 展示数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showLikeCount(int count);
    }

    /**
     * 点赞的 Presenter。
     */
    interface Presenter {
        /**
         * 发起点赞请求。
         *
         * @param momentId 动态 ID
         * @param action   操作类型
         * @param source   来源标识
         * @param list     ID 列表
         */
        void toggleLike(@NotNull String momentId, int action, int source, @NotNull List<Integer> list);
    }

    /**
     * 点赞的数据层接口。
     */
    interface Model {
        /**
         * 发起点赞请求并通过订阅者返回结果。
         *
         * @param momentId   动态 ID
         * @param action     操作类型
         * @param source     来源标识
         * @param list       ID 列表
         * @param subscriber 响应订阅者
         */
        void fetchLikers(@NotNull String momentId, int action, int source, @NotNull List<Integer> list, @NotNull ApiSubscriber<Object> subscriber);
    }
}
