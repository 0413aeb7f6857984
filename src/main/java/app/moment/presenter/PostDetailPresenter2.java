/*
 * Removes a post through the model's deletePost and reports back to a MomentReplyContract view.
 * sendReply takes the post id and calls deletePost with it. On success it passes the same id to
 * showPostDeleted; on failure the exception's code goes to showReplyCount.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;

import moment.MomentReplyContract;

import app.net.ApiSubscriber;
import app.moment.bridge.PostRemoveAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.base.BasePresenter;

public class PostDetailPresenter2 extends BasePresenter<MomentReplyContract.View2> implements MomentReplyContract.Presenter {
    /**
     * Set to a PostRemoveAdapter in the constructor and replaceable through setModel; each
     * sendReply call uses the model current at that time.
     */
    @NotNull
    public MomentReplyContract.Model model;

    public PostDetailPresenter2(@NotNull MomentReplyContract.View2 view) {
        super(view);
        this.model = new PostRemoveAdapter();
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void sendReply(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");

        model.deletePost(postId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView((MomentReplyContract.View2 view) -> {
                    // The id is captured from the call, not read from the server response, which
                    // is ignored.
                    view.showPostDeleted(postId);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentReplyContract.View2 view) -> {
                    view.showReplyCount(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final MomentReplyContract.Model getModel() {
        return model;
    }

    public final void setModel(@NotNull MomentReplyContract.Model model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }
}
