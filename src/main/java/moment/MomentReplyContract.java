package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import org.jetbrains.annotations.NotNull;

/**
 * 动态回复的契约。
 */
public interface MomentReplyContract {
    /**
     * 展示回复结果的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示回复数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showReplyCount(int count);

        /**
         * 展示已删除的动态。
         *
         * @param postId 动态 id
         */
        void showPostDeleted(@NotNull String postId);
    }

    /**
     * 回复行为的 Presenter。
     */
    interface Presenter {
        /**
         * 提交回复。
         *
         * @param moment 回复参数
         */
        void sendReply(@NotNull String moment );
    }

    /**
     * 回复的数据层接口。
     */
    interface Model {
        /**
         * 删除动态并通过订阅者处理结果。
         *
         * @param postId     动态 id
         * @param subscriber 响应订阅者
         */
        void deletePost(@NotNull String postId, @NotNull ApiSubscriber<Object> subscriber);
    }
}
