package lordetra;

import app.net2.ApiCallback;
import app.base.BaseView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 商品请求的契约。
 */
public interface GoodsDetailContract {
    /**
     * 展示商品结果的视图接口。
     */
    interface View2 extends BaseView {
        /**
         * 展示商品列表。
         *
         * @param goods 商品列表，可为空
         */
        void showDetailGoods(@Nullable List<?extends GoodsNumInfoBean> goods);

        /**
         * 展示请求错误信息。
         *
         * @param exception 错误实例
         */
        void showDetailError(@NotNull ApiException exception);
    }

    /**
     * 商品请求的 Presenter。
     */
    interface Presenter {
        /**
         * 发起商品请求。
         *
         * @param action  数值参数
         * @param method  数值参数
         * @param request 数值参数
         */
        void requestGoodsDetail(int action, int method, int request);
    }

    /**
     * 商品请求的数据层接口。
     */
    interface Model {
        /**
         * 发起请求后通过回调处理结果。
         *
         * @param request  数值参数
         * @param method   数值参数
         * @param action   数值参数
         * @param callback 响应回调
         */
        void saveGoodsDetail(int request, int method, int action, @NotNull ApiCallback<Object> callback);
    }
}
