/*
 * Submits a goods order through a GiftSendRepo model. It reports either the parsed goods count or
 * the error to the view through runOnView.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api2.GiftSendRepo;
import app.contract2.GoodsOrderCallbacks;
import app.net.ApiSubscriber;
import app.util.JsonUtils;
import app.base.BasePresenter;

public class RelationCardPresenter extends BasePresenter<GoodsOrderCallbacks.View2>
        implements GoodsOrderCallbacks.Commands {
    public String tag = "RelationCardUsePresenter";
    public GoodsOrderCallbacks.Request2 model;

    public RelationCardPresenter(GoodsOrderCallbacks.View2 view) {
        super(view);
        this.model = new GiftSendRepo();
    }

    @Override
    public void requestGoodsOrder(String userId, int goodsType, int giftNum, int goodsSendType, int notifyState, String extra) {
        // All six order fields are forwarded to the model in the same order, and extra is passed
        // through as given.
        model.submitGoodsOrder(userId, goodsType, giftNum, goodsSendType, notifyState, extra, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // The view receives the exception together with the goods type of the failed
                // order.
                runOnView(view -> view.showOrderError(e, goodsType));
            }

            @Override
            public void onSuccess(Object result) {
                // 结果先转成 JSON 再解析为商品数量信息
                GoodsNumInfoBean bean = JsonUtils.fromJsonToBean(JsonUtils.toJson(result), GoodsNumInfoBean.class);
                // The view receives whatever fromJsonToBean returns for the converted result.
                runOnView(view -> view.showGoodsNum(bean));
            }
        });
    }
}
