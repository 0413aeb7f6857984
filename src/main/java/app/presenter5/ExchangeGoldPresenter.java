/*
 * Handles gold exchange through an ExchangeGoldAdapter. submitExchange loads goods quantity info
 * for a balance and goods type and shows the resulting list. requestExchange performs the exchange
 * for a balance and shows the ExchangeGoldBean. Both requests send a failure's code to
 * onCountLoaded, so that callback alone does not reveal which request failed.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;

import app.api2.ExchangeGoldAdapter;
import app.contract2.ExchangeContract;
import app.net2.ApiCallback;
import app.base.BasePresenter;

import java.util.List;

public class ExchangeGoldPresenter extends BasePresenter<ExchangeContract.View2> implements ExchangeContract.Presenter {

    public ExchangeContract.Model model;

    public ExchangeGoldPresenter(ExchangeContract.View2 view) {
        super(view);
        model = new ExchangeGoldAdapter();
    }

    @Override
    public void submitExchange(int balance, int goodsType) {
        // balance and goodsType reach loadGoodsNum unchanged, and the list returned is passed to
        // showGoods as received.
        model.loadGoodsNum(balance, goodsType, new ApiCallback<java.util.List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> list) {
                dispatch(view -> view.showGoods(list));
            }

            @Override
            public void onError(ApiException e) {
                dispatch(view -> view.onCountLoaded(e.getCode()));
            }
        });
    }

    @Override
    public void requestExchange(int balance) {
        model.exchangeGold(balance, new ApiCallback<ExchangeGoldBean>() {
            @Override
            public void onSuccess(ExchangeGoldBean exchangeGoldBean) {
                dispatch(view -> view.showExchangeResult(exchangeGoldBean));
            }

            @Override
            public void onError(ApiException e) {
                dispatch(view -> view.onCountLoaded(e.getCode()));
            }
        });
    }
}
