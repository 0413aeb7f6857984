/*
 * Loads the voice follow list for a given long time value and delivers the parsed MyFollowRespBean
 * through the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import app.contract2.FollowContract;

public class FollowAdapter implements FollowContract.Model {

    @Override
    public void fetchFollowList(long time, ApiCallback<MyFollowRespBean> callback) {
        UserRequests.getVoiceFollowList(time, callback);
    }
}
