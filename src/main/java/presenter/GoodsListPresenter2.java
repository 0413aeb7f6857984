/*
 * Requests goods details through its own ExchangeModel and turns the untyped reply into a
 * GoodsNumInfoBean list for the view. A null reply or an empty JSON form is reported as an
 * ApiException with code -9, so the view handles it on the same error path as a failed request.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.net2.ApiCallback;

import app.base.BasePresenter;

import app.util.JsonUtils;

import model.ExchangeModel;

import lordetra.GoodsDetailContract;

public final class GoodsListPresenter2 extends BasePresenter<GoodsDetailContract.View2> implements GoodsDetailContract.Presenter {
    public final ExchangeModel model = new ExchangeModel();

    public GoodsListPresenter2(GoodsDetailContract.View2 view) {
        super(view);
    }

    public final ExchangeModel getModel() {
        return model;
    }

    @Override
    public void requestGoodsDetail(int page, int id2, int id3) {

        // page, id2 and id3 pass to saveGoodsDetail unchanged.
        model.saveGoodsDetail(page, id2, id3, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object arg) {
                // A null reply becomes a locally built ApiException with code -9; the return keeps
                // it from reaching the JSON step.
                if (arg == null) {
                    ApiException e = new ApiException(-9, "数据为空");
                    runOnView(view -> view.showDetailError(e));
                    return;
                }
                // The reply is written to JSON so it can be parsed back into typed beans.
                String json = JsonUtils.beanToJson(arg);
                if (json.length() == 0) {
                    // Uses the same code and message as the null case, so the view cannot tell the
                    // two apart.
                    ApiException e = new ApiException(-9, "数据为空");
                    runOnView(view -> view.showDetailError(e));
                } else {
                    List<GoodsNumInfoBean> goods = JsonUtils.fromJsonToList(json, GoodsNumInfoBean.class);
                    runOnView(view -> view.showDetailGoods(goods));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Request errors reach the same view method as the synthetic -9 errors.
                runOnView(view -> view.showDetailError(e));
            }
        });
    }
}
