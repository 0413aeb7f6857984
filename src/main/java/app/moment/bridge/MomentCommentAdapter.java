/*
 * Forwards a comment publish request from the comment contract to the moment API, keeping the
 * argument order. The typed subscriber receives the created comment bean.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentCommentContract;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Publishes a comment: the text, offset, status and push user ids go to the publish call in order.
 */
public final class MomentCommentAdapter implements MomentCommentContract.Model {
    public MomentCommentAdapter() {
    }

    @Override
    public void publishComment(@NotNull String postId, int offset, @NotNull String contentText, int statusTarget, @NotNull List<Integer> pushUserIds, @NotNull ApiSubscriber<MomentCommentBean> callback) {
        // A null post id, text, id list or callback throws here, before any request is made. The
        // offset and status are ints and need no check.
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.publishComment(postId, offset, contentText, statusTarget, pushUserIds, callback);
    }
}
