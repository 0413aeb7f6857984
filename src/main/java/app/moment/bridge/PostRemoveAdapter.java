/*
 * Implements the reply contract's model with one delete operation that null-checks its arguments
 * and then hands the post id to the moment API.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentReplyContract;
import org.jetbrains.annotations.NotNull;

public final class PostRemoveAdapter implements MomentReplyContract.Model {
    public PostRemoveAdapter() {
    }

    /**
     * Deletes the post by id.
     */
    @Override
    public void deletePost(@NotNull String postId, @NotNull ApiSubscriber<Object> callback) {
        // A null id or callback throws here, so no request is made with a missing value.
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.deletePost(postId, callback);
    }
}
