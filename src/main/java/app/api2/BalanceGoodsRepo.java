/*
 * Implements BalanceGoodsCallbacks.Request2 by passing the callback unchanged to
 * UserRequests.getBalanceGoods, so the list result and any error reach the caller through it.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.BalanceGoodsCallbacks;
import app.net2.ApiCallback;

public class BalanceGoodsRepo implements BalanceGoodsCallbacks.Request2 {
    @Override
    public void fetchBalanceGoods(ApiCallback<List<BalanceGoodsBean>> callback) {
        UserRequests.getBalanceGoods(callback);
    }
}
