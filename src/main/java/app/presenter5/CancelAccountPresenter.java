/*
 * Requests an account cancel code through CancelAccountCdAdapter and passes the returned bean, or
 * the error code, to the view.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

import app.api2.CancelAccountCdAdapter;
import app.contract2.CancelAccountCallbacks;
import app.net2.ApiCallback;

import app.base.BasePresenter;

public class CancelAccountPresenter extends BasePresenter<CancelAccountCallbacks.View2>
        implements CancelAccountCallbacks.Commands {

    /**
     * Public and non-final, so callers can replace the adapter after construction.
     */
    public CancelAccountCallbacks.Request2 model;

    public CancelAccountPresenter(CancelAccountCallbacks.View2 view) {
        super(view);
        model = new CancelAccountCdAdapter();
    }

    @Override
    public void requestCancelCode() {

        model.fetchCancelCode(new ApiCallback<CancelAccountCdBean>() {
            @Override
            public void onSuccess(CancelAccountCdBean cancelAccountCdBean) {
                // The bean is forwarded unchanged, with no null check.
                applyAction(view -> view.showCancelCode(cancelAccountCdBean));
            }

            @Override
            public void onError(ApiException e) {
                // Only the numeric error code is given to the view.
                applyAction(view -> view.showCancelCodeError(e.getCode()));
            }
        });
    }
}
