/*
 * Fetches one post's detail for the detail contract by passing the post id and user id to the
 * moment API, with no null checks.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import moment.MomentDetailContract;

public class PostDetailAdapter implements MomentDetailContract.Model {

    @Override
    public void fetchMomentDetail(String postId, int userId, ApiSubscriber<MomentPostDetailBean> callback) {
        MomentApi.INSTANCE.getPostDetail(postId, userId, callback);
    }
}
