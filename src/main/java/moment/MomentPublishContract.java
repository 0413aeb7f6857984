package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 动态发布相关的 MVP 契约。
 */
public interface MomentPublishContract {
    /** 展示发布相关状态的视图接口。 */
    interface View2 extends BaseView {
        /**
         * 发布完成时调用。
         */
        void onPublishFinished();

        /**
         * 展示发布进度。
         *
         * @param progress 进度
         */
        void showPublishProgress(int progress);
    }

    /** 处理发布操作的 Presenter。 */
    interface Presenter {
        /**
         * 发布动态内容。
         *
         * @param moment     动态文本内容
         * @param url        附件内容
         * @param visibility 可见范围
         * @param tags       标签 ID 列表
         */
        void publishMoment(@NotNull String moment, @NotNull String url, int visibility, @NotNull List<Integer> tags);
    }

    /** 发布的数据层接口。 */
    interface Model {
        /**
         * 提交动态发布请求，并通过订阅者回调结果。
         *
         * @param moment     动态文本内容
         * @param url        附件内容
         * @param visibility 可见范围
         * @param tags       标签 ID 列表
         * @param subscriber 响应订阅者
         */
        void fetchPublishResult(@NotNull String moment, @NotNull String url, int visibility, @NotNull List<Integer> tags, @NotNull ApiSubscriber<Object> subscriber);
    }
}
