/*
 * Submits a like action for a post through a PostVisibilityAdapter and reports the result to the
 * view via runOnView. The response body is ignored. On success the view gets back the postId and
 * num from the call. On failure only the error code reaches showLikeCount.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import app.moment.bridge.PostVisibilityAdapter;
import app.net.ApiSubscriber;
import moment.MomentLikeContract;

import app.base.BasePresenter;

/**
 * Presenter class that extends BasePresenter and implements MomentLikeContract.Presenter.
 * Handles the view's business logic by interacting with the repository Model.
 */
public final class PostPresenter extends BasePresenter<MomentLikeContract.View2> implements MomentLikeContract.Presenter {

    @NotNull
    public final PostVisibilityAdapter repository;

    public PostPresenter(@NotNull MomentLikeContract.View2 view) {
        super(view);
        // The adapter is created after super(view), one for each presenter instance.
        this.repository = new PostVisibilityAdapter();
    }

    @NotNull
    public PostVisibilityAdapter getRepository() {
        return repository;
    }

    @Override
    public void toggleLike(@NotNull String postId, int type, int num, @NotNull List<Integer> pushUserIds) {
        repository.fetchLikers(postId, type, num, pushUserIds, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(@NotNull Object t) {
                // Because the response is not read, the num shown here is the value the caller
                // sent, not a count confirmed by the server.
                runOnView(view -> view.showLikeResult(postId, num));

            }

            @Override
            public void onFailure(@NotNull ApiException e) {
                runOnView(view -> view.showLikeCount(e.getCode()));
            }
        });
    }
}
