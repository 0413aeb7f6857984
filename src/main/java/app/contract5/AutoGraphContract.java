/*
 * Groups the model, view and callback sides of a signature feature. The model fetches the user's
 * signature, fetches goods counts for a type string, and submits new signature text, each
 * answering through an ApiSubscriber rather than a return value. The view receives loaded
 * signature data and item lists on success, and the ApiException of the failed request on failure.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.base.BaseView;

public interface AutoGraphContract {

    /**
     * Every call is void, so results reach the caller only through the subscriber argument.
     */
    interface AutoGraphModel {

        /**
         * 获取用户签名信息
         */
        void loadAutoGraph(final ApiSubscriber<AutoGraphBean> subscriber);

        /**
         * 获取商品数量
         */
        void loadGoodsNumInfo(String type, ApiSubscriber<List<GoodsNumInfoBean>> subscriber);

        /**
         * 提交签名信息
         */
        void submitAutoGraph(String content, final ApiSubscriber subscriber);
    }

    /**
     * Success and failure arrive as separate methods, and each failure method takes the request's
     * ApiException.
     */
    interface AutoGraphView extends BaseView {

        /**
         * 显示签名信息
         */
        void showAutoGraph(AutoGraphBean autoGraph);

        /**
         * 请求签名信息失败
         */
        void showLoadError(ApiException e);

        /**
         * 展示商品列表
         */
        void showGoodsItems(List<AutoGraphBean.Item> items);

        /**
         * 请求商品列表失败
         */
        void showGoodsError(ApiException e);

        /**
         * 展示签名信息列表
         */
        void showAutoGraphItems(List<AutoGraphBean.Item> items);

        /**
         * 提交签名信息失败
         */
        void showSubmitError(ApiException e);
    }

    /**
     * Listener form of the same results, passing AutoGraphBean.Result on load or submit success;
     * onSubmitFailed takes no argument, so it carries no error detail.
     */
    interface AutoGraphCallback {

        void onLoadSuccess(AutoGraphBean.Result result);


        void onSubmitSuccess(AutoGraphBean.Result result);

        void onSubmitFailed();
    }
}
