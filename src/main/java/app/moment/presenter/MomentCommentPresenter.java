/*
 * Sends a new comment on a post through a MomentCommentAdapter and reports the outcome to the
 * attached view. postComment checks its non-null arguments, then passes all five values to
 * publishComment along with a callback. The created comment bean goes to showComment. A failure
 * passes only the exception's code to showCommentError and logs the full exception.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;

import java.util.List;

import moment.MomentCommentContract;

import app.net.ApiSubscriber;
import app.moment.bridge.MomentCommentAdapter;
import app.util.LogUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.base.BasePresenter;

/**
 * [评论业务接口]
 */
public final class MomentCommentPresenter extends BasePresenter<MomentCommentContract.View2> implements MomentCommentContract.Presenter {
    /**
     * One adapter is created with each presenter and reused by every postComment call;
     * getCommentModel returns this same instance.
     */
    @NotNull
    public final MomentCommentAdapter commentModel = new MomentCommentAdapter();

    /**
     * The view may be null here, unlike the other presenters in this package, which mark theirs
     * non-null and check it.
     */
    public MomentCommentPresenter(@Nullable MomentCommentContract.View2 view) {
        super(view);
    }

    @Override
    public void postComment(@NotNull String postId, int commentType, @NotNull String contentText, int replyUserId, @NotNull List<Integer> pushUserIds) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");

        // The bean returned is the created comment.
        commentModel.publishComment(postId, commentType, contentText, replyUserId, pushUserIds,new ApiSubscriber<MomentCommentBean>() {

            @Override
            public void onSuccess(MomentCommentBean momentBean) {
                Intrinsics.checkNotNullParameter(momentBean, "momentBean");
                runOnView((MomentCommentContract.View2 view) -> {
                    view.showComment(momentBean);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // The exception is logged from within the same view callback that shows its code.
                runOnView((MomentCommentContract.View2 view) -> {
                    view.showCommentError(e.getCode());
                    LogUtils2.log(e.toString());
                });
            }
        });
    }

    @NotNull
    public final MomentCommentAdapter getCommentModel() {
        return commentModel;
    }
}
