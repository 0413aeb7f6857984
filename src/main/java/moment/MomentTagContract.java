package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 动态标签的契约。
 */
public interface MomentTagContract {
    /**
     * 标签展示的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示标签列表。
         *
         * @param tags 标签列表
         */
        void showTags(@NotNull List<String> tags);

        /**
         * 展示数量或状态码。
         *
         * @param count 数量或状态码
         */
        void showTagCount(int count);
    }

    /**
     * 标签的 Presenter。
     */
    interface Presenter {
        /**
         * 按类型请求标签。
         *
         * @param id 类型参数
         */
        void selectTag(int id);
    }

    /**
     * 标签的数据层接口。
     */
    interface Model {
        /**
         * 按类型拉取标签列表。
         *
         * @param type       类型参数
         * @param subscriber 响应订阅者
         */
        void fetchTags(int type, @NotNull ApiSubscriber<List<String>> subscriber);
    }
}
