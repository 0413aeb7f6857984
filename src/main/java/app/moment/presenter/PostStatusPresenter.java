/*
 * Asks the model to check a post's text length against a limit and reports the answer to the view.
 * checkTextLimit forwards postId, length and limit to fetchWordLimit. Success shows a message
 * built from the caller's own postId and limit, ignoring the result. Failure passes only the error
 * code to showLimitResult.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;

import moment.MomentLimitContract;

import app.net.ApiSubscriber;
import app.moment.bridge.PostEditAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.base.BasePresenter;

/**
 * [帖子状态业务]
 */
public class PostStatusPresenter extends BasePresenter<MomentLimitContract.View2> implements MomentLimitContract.Presenter {
    /**
     * Created as a PostEditAdapter in the constructor and replaceable through setModel before the
     * next check.
     */
    @NotNull
    public MomentLimitContract.Model model;

    public PostStatusPresenter(@NotNull MomentLimitContract.View2 view) {
        super(view);
        this.model = new PostEditAdapter();
        // The null check comes after super(view) and the model assignment.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void checkTextLimit(@NotNull String postId, int length, int limit) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        model.fetchWordLimit(postId, length, limit, new ApiSubscriber<Object>() {

            @Override
            public void onSuccess(Object result) {
                runOnView((MomentLimitContract.View2 view) -> {
                    // The limit shown here is the one passed in, not any value from the server.
                    view.showLimitMessage(postId, limit);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentLimitContract.View2 view) -> {
                    view.showLimitResult(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final MomentLimitContract.Model getModel() {
        return model;
    }

    public final void setModel(@NotNull MomentLimitContract.Model model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }
}
