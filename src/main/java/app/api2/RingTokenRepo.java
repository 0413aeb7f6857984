/*
 * Implements RingTokenCallbacks.Request2 by passing the page index, page size and callback to
 * UserRequests.getRingTokenWall. The RingTokenListRespondBean reaches the caller unchanged.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;

import app.api.UserRequests;
import app.contract2.RingTokenCallbacks;
import app.net2.ApiCallback;

public final class RingTokenRepo implements RingTokenCallbacks.Request2 {
    @Override
    public void fetchRingTokens(int pageIndex, int pageSize, @org.jetbrains.annotations.NotNull ApiCallback<RingTokenListRespondBean> callback) {
        UserRequests.getRingTokenWall(pageIndex, pageSize, callback);
    }
}
