/*
 * Loads a page of posts for the post-list contract by passing level and cursor to the moment API's
 * host-user posts call.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.moment.bean.PostListBean;
import kotlin.jvm.internal.Intrinsics;
import moment.PostListContract;
import org.jetbrains.annotations.NotNull;

public final class PostListAdapter implements PostListContract.Model {
    public PostListAdapter() {
    }

    @Override
    public void fetchPostList(int level, int cursor, @NotNull ApiSubscriber<PostListBean> callback) {
        // Only the callback is checked; both ints are sent unchanged and the callback receives a
        // PostListBean.
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.getHostUserPosts(level, cursor, callback);
    }
}
