/*
 * Two balance conversions forward to the shared request helper. loadGoodsNum converts a balance
 * into goods of a given type and returns a list of goods counts. exchangeGold converts a balance
 * and returns an ExchangeGoldBean.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import app.contract2.ExchangeContract;

import java.util.List;

public class ExchangeGoldAdapter implements ExchangeContract.Model {

    @Override
    public void loadGoodsNum(int balance, int goodsType, ApiCallback<List<GoodsNumInfoBean>> callback) {
        UserRequests.convertGoodsBalance(balance, goodsType, callback);
    }

    @Override
    public void exchangeGold(int balance, ApiCallback<ExchangeGoldBean> callback) {
        UserRequests.convertBalance1(balance, callback);
    }
}
