package lordetra;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 装扮商店数据的 MVP 契约。
 */
public interface DressUpContract {
    /**
     * 装扮内容的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示装扮内容。
         *
         * @param type  类型参数
         * @param goods 装扮商店实体，可为空
         */
        void showDressUpItem(int type, @Nullable DressUpMallBean goods);

        /**
         * 展示错误异常。
         *
         * @param exception 错误对象
         */
        void showDressUpError(@NotNull ApiException exception);
    }

    /**
     * 装扮内容的 Presenter。
     */
    interface Presenter {
        /**
         * 按类型请求装扮内容。
         *
         * @param action 类型参数
         */
        void selectDressUpItem(int action);
    }

    /**
     * 装扮内容的数据层接口。
     */
    interface Model {
        /**
         * 请求装扮数据。
         *
         * @param request    类型参数
         * @param subscriber 响应订阅者，可为空
         */
        void fetchDressUpItem(int request, @Nullable ApiSubscriber<DressUpMallBean> subscriber);
    }
}
