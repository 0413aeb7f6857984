/*
 * Submits an edit request and tells the view whether it succeeded. requestSurfingEdit sends the
 * SurfingEditReq through the final SurfingEditAdapter field. The response body is ignored, so
 * success only calls showSurfingSuccess, while failure passes the error code to showSurfingError.
 */
package app.presenter5;

import app.api2.SurfingEditAdapter;
import app.contract2.SurfingEditCallbacks;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import org.jetbrains.annotations.NotNull;
import app.base.BasePresenter;

public final class SurfingEditPresenter extends BasePresenter<SurfingEditCallbacks.View2> implements SurfingEditCallbacks.Commands {
    @NotNull
    public final SurfingEditAdapter model = new SurfingEditAdapter();

    public SurfingEditPresenter(@NotNull SurfingEditCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestSurfingEdit(@NotNull SurfingEditReq surfingEditReq) {
        this.model.submitSurfingEdit(surfingEditReq, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e11) {
                SurfingEditPresenter.this.runOnView(view2 -> view2.showSurfingError(e11.getCode()));
            }

            @Override
            public void onSuccess(Object obj) {
                // The returned object is discarded; only the fact of success reaches the view.
                SurfingEditPresenter.this.runOnView(view2 -> view2.showSurfingSuccess());
            }
        });
    }

    @NotNull
    public final SurfingEditAdapter getModel() {
        // Returns the adapter instance this presenter sends its requests through.
        return this.model;
    }
}
