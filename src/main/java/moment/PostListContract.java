package moment;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.PostUserBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui.background.ListItemKind;

import java.util.ArrayList;

/**
 * 动态列表页面的契约。
 */
public interface PostListContract {
    /**
     * 动态列表的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示数量或状态码。
         *
         * @param total 数量或状态码
         */
        void showPostTotal(int total);

        /**
         * 展示列表数据。
         *
         * @param users 列表项集合
         * @param post  用户信息，可为空
         */
        void showPostUsers(@NotNull ArrayList<ListItemKind> users, @Nullable PostUserBean post);
    }

    /**
     * 动态列表的 Presenter。
     */
    interface Presenter {
        /**
         * 加载动态列表数据。
         *
         * @param page  页码参数
         * @param start 起始参数
         */
        void loadPostPage(int page, int start);
    }

    /**
     * 动态列表的数据层接口。
     */
    interface Model {
        /**
         * 拉取动态列表并回调订阅者。
         *
         * @param page       页码参数
         * @param start      起始参数
         * @param subscriber 响应订阅者
         */
        void fetchPostList(int page, int start, @NotNull ApiSubscriber<PostListBean> subscriber);
    }
}
