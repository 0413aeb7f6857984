/*
 * Implements UserLuckGoodsCallbacks.Request2 with three pass-throughs to UserRequests:
 * fetchLuckUser goes to getLuck, fetchLuckUserDetail to drawLuck, and fetchLuckHistory to
 * getLuckHistory with a page number. The first two share the UserLuckGoodsInfoBean result type.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.UserLuckGoodsCallbacks;
import app.net2.ApiCallback;

public class LuckHistoryRepo implements UserLuckGoodsCallbacks.Request2 {
    @Override
    public void fetchLuckUser(ApiCallback<UserLuckGoodsInfoBean> requestCallback) {
        UserRequests.getLuck(requestCallback);
    }

    @Override
    public void fetchLuckUserDetail(ApiCallback<UserLuckGoodsInfoBean> callback) {
        UserRequests.drawLuck(callback);
    }

    @Override
    public void fetchLuckHistory(int page, ApiCallback<List<LuckHistoryInfoBean>> requestCallback) {
        UserRequests.getLuckHistory(page, requestCallback);
    }
}
