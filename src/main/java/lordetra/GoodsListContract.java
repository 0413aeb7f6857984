package lordetra;

import app.net.ApiSubscriber;
import app.base.BaseView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 商品列表的 MVP 契约。
 */
public interface GoodsListContract {
    /**
     * 商品列表的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示商品列表。
         *
         * @param goods 商品集合，可为空
         */
        void showGoodsList(@Nullable List<?extends GoodsNumInfoBean> goods);

        /**
         * 展示请求过程中的异常信息。
         *
         * @param exception 错误对象
         */
        void showGoodsError(@NotNull ApiException exception);
    }

    /**
     * 商品列表的 Presenter。
     */
    interface Presenter {
        /**
         * 加载商品列表。
         *
         * @param type    数值参数
         * @param request 数值参数
         */
        void loadGoodsPage(int type, int request);
    }

    /**
     * 商品列表的数据层接口。
     */
    interface Model {
        /**
         * 拉取商品列表，并通过订阅者返回结果。
         *
         * @param type       数值参数
         * @param request    数值参数
         * @param subscriber 响应订阅者
         */
        void fetchGoodsList(int type, int request, @NotNull ApiSubscriber<List<GoodsNumInfoBean>> subscriber);
    }
}
