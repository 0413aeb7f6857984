/*
 * Presenter that sends a goods quantity update through its model and relays the outcome to the
 * view. Both outcomes are also reported to ItemEventReporter under the goods id, with 0 on success
 * and the ApiException code on failure.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import analytics.event.ItemEventReporter;

import app.net.ApiSubscriber;

import lordetra.GoodsNumContract;

import models.GoodsNumModel;

import app.base.BasePresenter;

public class GoodsNumPresenter extends BasePresenter<GoodsNumContract.View2> implements GoodsNumContract.Presenter {

    public GoodsNumModel model;

    public GoodsNumPresenter(GoodsNumContract.View2 view) {
        super(view);
        model = new GoodsNumModel();
    }

    @Override
    public void updateGoodsNum(int goodsId, int goodsNum, int vip) {
        model.fetchGoodsNum(goodsId, goodsNum, vip, new ApiSubscriber<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
                postToView(view -> view.showGoodsNumList(goodsNumInfoBeans));
                // Code 0 marks a successful purchase in the report; the failure branch reports the
                // server error code instead.
                ItemEventReporter.INSTANCE.reportPurchase(goodsId, 0);
            }

            @Override
            public void onFailure(ApiException e) {
                // Only the numeric error code reaches the view, not the exception itself.
                postToView(view -> view.showGoodsNumStatus(e.getCode()));
                ItemEventReporter.INSTANCE.reportPurchase(goodsId, e.getCode());
            }
        });
    }
}
