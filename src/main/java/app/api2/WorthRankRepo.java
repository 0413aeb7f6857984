/*
 * Implements UserWorthTopCallbacks.Request2 by passing the spec string and callback to
 * UserRequests.getRevenueWorthTop. The UserWorthTopInfoBean list arrives through the callback.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.UserWorthTopCallbacks;
import app.net2.ApiCallback;

public class WorthRankRepo implements UserWorthTopCallbacks.Request2 {
    @Override
    public void fetchWorthTop(String spec, ApiCallback<List<UserWorthTopInfoBean>> callback) {
        UserRequests.getRevenueWorthTop(spec, callback);
    }
}
