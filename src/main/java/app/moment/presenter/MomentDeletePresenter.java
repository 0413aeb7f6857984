/*
 * Deletes a post through a SuperDeleteMomentAdapter and tells the view which request succeeded or
 * what code a failure returned. deleteMoment passes the request bean straight to
 * requestMomentDelete. The success callback ignores the server result and hands the original bean
 * back to showDeletedMoment, so the view identifies the removed post from its own request.
 */
package app.moment.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;

import moment.MomentDeleteContract;

import app.net.ApiSubscriber;
import app.moment.bridge.SuperDeleteMomentAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.base.BasePresenter;

/**
 * [删除帖子的业务接口]
 */
public final class MomentDeletePresenter extends BasePresenter<MomentDeleteContract.View2> implements MomentDeleteContract.Presenter {
    @NotNull
    public final SuperDeleteMomentAdapter deleteModel = new SuperDeleteMomentAdapter();

    public MomentDeletePresenter(@NotNull MomentDeleteContract.View2 view) {
        super(view);
        // This null check runs after super(view), so the base constructor has already received the
        // view when it fires.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void deleteMoment(@NotNull SupperDelMomentRequest delBean) {
        Intrinsics.checkNotNullParameter(delBean, "delBean");
        deleteModel.requestMomentDelete(delBean, new ApiSubscriber<Object>() {

            @Override
            public void onSuccess(Object result) {
                runOnView((MomentDeleteContract.View2 view) -> {
                    view.showDeletedMoment(delBean);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView((MomentDeleteContract.View2 view) -> {
                    // Only the numeric error code reaches the view; the exception itself is not
                    // passed on.
                    view.showDeleteResult(e.getCode());
                });
            }
        });
    }

    @NotNull
    public final SuperDeleteMomentAdapter getDeleteModel() {
        return deleteModel;
    }
}
