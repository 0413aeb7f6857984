/*
 * Implements the publish-contract model by handing a comment id, post id, status target and push
 * user ids to the moment API's comment-deletion call, and the callback receives the untyped
 * result.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentPublishContract;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CommentPushAdapter implements MomentPublishContract.Model {
    @Override
    public void fetchPublishResult(@NotNull String commentId, @NotNull String postId, int statusTarget, @NotNull List<Integer> pushUserIds, @NotNull ApiSubscriber<Object> callback) {
        // The Kotlin null checks throw before any request if a reference argument is null;
        // statusTarget is an int and is passed on unchanged.
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.deleteComment(commentId, postId, statusTarget, pushUserIds, callback);
    }
}
