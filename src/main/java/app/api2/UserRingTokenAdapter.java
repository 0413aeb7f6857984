/*
 * Loads the ring token info list for one user id and delivers it as a list of
 * UserRingTokenInfoBean through the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import app.contract2.RingTokenContract;

import java.util.List;

public final class UserRingTokenAdapter implements RingTokenContract.Model {

    @Override
    public void fetchRingTokens(int userId,
                                ApiCallback<List<UserRingTokenInfoBean>> callback) {
        UserRequests.getUserRingTokens(userId, callback);
    }
}
