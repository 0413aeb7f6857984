/*
 * Sends a moment status update through a MomentQueryAdapter and passes the outcome to the view via
 * runOnView. The returned string goes to showMomentNotice together with the moment id, and a
 * failure's code goes to showResultCode.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;

import app.moment.bridge.MomentQueryAdapter;
import app.net.ApiSubscriber;
import moment.MomentInteractionContract;

import app.base.BasePresenter;

/**
 *
 *  实现 MomentInteractionContract.Presenter 逻辑，管理数据的获取与错误处理
 */
public final class GiftPresenter extends BasePresenter<MomentInteractionContract.View2> implements MomentInteractionContract.Presenter {
    @NotNull
    public final MomentQueryAdapter repository = new MomentQueryAdapter();

    public GiftPresenter(@NotNull MomentInteractionContract.View2 view) {
        super(view);
    }

    @NotNull
    public MomentQueryAdapter getRepository() {
        return repository;
    }

    @Override
    public void updateMomentStatus(final long momentId, final int status) {
        repository.fetchMomentStatus(momentId, status, new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                // momentId is captured from the enclosing call, because the String result by
                // itself does not tell the view which moment the notice belongs to.
                runOnView(view -> view.showMomentNotice(result, momentId));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showResultCode(e.getCode()));
            }
        });
    }
}
