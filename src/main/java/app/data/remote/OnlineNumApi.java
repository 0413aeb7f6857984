/*
 * Loads the online count bean through ActivityApi.getFriendRoomFirst and passes the subscriber
 * through.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.OnlineNumBean;

import app.api.ActivityApi;
import app.contract5.OnlineNumContract;
import app.net.ApiSubscriber;

public class OnlineNumApi implements OnlineNumContract.OnlineNumModel {
    @Override
    public void loadOnlineNum(ApiSubscriber<OnlineNumBean> callback) {
            ActivityApi.getFriendRoomFirst(callback);
        }
}
