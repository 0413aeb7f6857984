/*
 * Answers the limit contract's word-limit fetch by calling the moment API's post update with the
 * post id, status target and status operation. The callback gets an untyped result.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentLimitContract;
import org.jetbrains.annotations.NotNull;

public final class PostEditAdapter implements MomentLimitContract.Model {
    public PostEditAdapter() {
    }

    @Override
    public void fetchWordLimit(@NotNull String postId, int statusTarget, int statusOp, @NotNull ApiSubscriber<Object> callback) {
        // A null post id or callback throws here, before the request.
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.updatePost(postId, statusTarget, statusOp, callback);
    }
}
