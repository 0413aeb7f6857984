/*
 * Pages through the grouped lucky-user winning history for one luck-type string, using index and
 * length, and delivers a PageBean of WinningHistoryBean to the subscriber.
 */
package app.api2;

import app.api.LantaRenApi;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;
import app.contract2.WinningHistoryCallbacks;
import app.net.ApiSubscriber;

public class WinningHistoryAdapter implements WinningHistoryCallbacks.Request2 {

    @Override
    public void fetchWinningHistory(String luckType, int index, int length, ApiSubscriber<PageBean<WinningHistoryBean>> callback) {
        LantaRenApi.getLuckUserHistoryGroup(luckType, index, length, callback);
    }
}
