package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 评论动态时使用的契约。
 */
public interface MomentCommentContract {
    /**
     * 评论操作的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示单条评论实体。
         *
         * @param input 评论数据
         */
        void showComment(@NotNull MomentCommentBean input);

        /**
         * 展示评论失败的状态码。
         *
         * @param code 状态码
         */
        void showCommentError(int code);
    }

    /**
     * 评论操作的 Presenter。
     */
    interface Presenter {
        /**
         * 提交一条评论。
         *
         * @param momentId 动态 ID
         * @param page     数值参数
         * @param speak    评论内容
         * @param pageNum  数值参数
         * @param list     ID 列表
         */
        void postComment(@NotNull String momentId, int page, @NotNull String speak, int pageNum, @NotNull List<Integer> list);
    }

    /**
     * 评论操作的数据层接口。
     */
    interface Model {
        /**
         * 发送评论请求，并通过订阅者接收结果。
         *
         * @param momentId   动态 ID
         * @param page       数值参数
         * @param speak      评论内容
         * @param pageNum    数值参数
         * @param list       ID 列表
         * @param subscriber 响应订阅者
         */
        void publishComment(@NotNull String momentId, int page, @NotNull String speak, int pageNum, @NotNull List<Integer> list, @NotNull ApiSubscriber<MomentCommentBean> subscriber);
    }
}
