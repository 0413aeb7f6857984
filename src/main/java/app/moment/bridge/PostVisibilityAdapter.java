/*
 * Implements the like contract's fetch by forwarding the post id, status target, status operation
 * and push user ids to the moment API's like call, after null checks on the reference arguments.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentLikeContract;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PostVisibilityAdapter implements MomentLikeContract.Model {
    @Override
    public void fetchLikers(@NotNull String postId, int statusTarget, int statusOp, @NotNull List<Integer> pushUserIds, @NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.likePost(postId, statusTarget, statusOp, pushUserIds, callback);
    }
}
