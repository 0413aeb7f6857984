/*
 * Implements LuckGoodsCallbacks.Request2 by passing page, count and callback to
 * UserRequests.getLuckUserHistory. The PageBean result reaches the caller unchanged.
 */
package app.api2;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import app.api.UserRequests;
import app.contract2.LuckGoodsCallbacks;
import app.net2.ApiCallback;

public class LuckGoodsRepo implements LuckGoodsCallbacks.Request2 {
    @Override
    public void fetchLuckGoods(int page, int count, ApiCallback<PageBean<LuckGoodsInfoBean>> requestCallback) {
        UserRequests.getLuckUserHistory(page, count, requestCallback);
    }
}
