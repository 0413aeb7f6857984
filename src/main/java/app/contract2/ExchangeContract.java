/*
 * Declares the view, presenter and model roles for exchanging goods for gold. The model has two
 * calls: loadGoodsNum returns a list of GoodsNumInfoBean for a type and id, and exchangeGold
 * returns an ExchangeGoldBean for an id. The view receives one of these results through each of
 * its two show methods.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;

import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.List;

public interface ExchangeContract {

    interface View2 extends BaseView{
        void showGoods(List<GoodsNumInfoBean> goods);
        void showExchangeResult(ExchangeGoldBean result);
        void onCountLoaded(int id);
    }

    interface Presenter {
        /**
         * Takes a second int besides the id, while the model's exchangeGold takes only the id.
         */
        void submitExchange(int id, int k);
        void requestExchange(int id);
    }

    interface Model {
        void loadGoodsNum(int type, int id, ApiCallback<List<GoodsNumInfoBean>>  callback);

        void exchangeGold(int id, ApiCallback<ExchangeGoldBean> callback);
    }
}
