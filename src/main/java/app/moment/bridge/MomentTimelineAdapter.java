/*
 * Loads the user's post list for the list contract by passing the boxed time value and callback
 * straight to the moment API, with no null checks.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.moment.bean.MomentListBean;
import moment.MomentListContract;

public class MomentTimelineAdapter implements MomentListContract.Model {

    @Override
    public void loadMomentList(Long time, ApiSubscriber<MomentListBean> callback) {
        MomentApi.INSTANCE.getUserPosts(time, callback);
    }
}
