/*
 * Forwards a publish request from the view to a CommentPushAdapter and reports the outcome back
 * through runOnView. On success the view gets onPublishFinished, and on failure only the
 * ApiException code is passed to showPublishProgress.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.moment.bridge.CommentPushAdapter;
import app.net.ApiSubscriber;
import moment.MomentPublishContract;

import app.base.BasePresenter;

/**
 * "Moment" presenter class that extends BasePresenter and implements MomentPublishContract.Presenter
 */
public final class CommentPresenter extends BasePresenter<MomentPublishContract.View2> implements MomentPublishContract.Presenter {

    /**
     * Built once for each presenter and exposed through getRepository, so every publishMoment call
     * on this instance goes through the same adapter.
     */
    @NotNull
    public final CommentPushAdapter repository = new CommentPushAdapter();

    public CommentPresenter(@Nullable MomentPublishContract.View2 view) {
        super(view);
    }

    @NotNull
    public CommentPushAdapter getRepository() {
        return repository;
    }

    @Override
    public void publishMoment(@NotNull String commentId, @NotNull String postId, int musicType, @NotNull List<Integer> pushUserIds) {
        repository.fetchPublishResult(commentId, postId, musicType, pushUserIds, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object obj) {
                // The response object is not read; reaching onSuccess alone tells the view that
                // publishing finished.
                runOnView(view -> view.onPublishFinished());
            }

            @Override
            public void onFailure(@NotNull ApiException e) {
                // The failure path delivers the error code through showPublishProgress, and no
                // other detail of the exception reaches the view.
                runOnView(view -> view.showPublishProgress(e.getCode()));
            }
        });
    }
}
