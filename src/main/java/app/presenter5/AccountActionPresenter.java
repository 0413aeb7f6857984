/*
 * Presenter that runs two requests on the model it inherits and sends each outcome to its own view
 * callback: a plain list fetch and a fetch keyed by a message string. On failure it first shows a
 * toast built from the exception code and then passes the same code to the view.
 */
package app.presenter5;

import app.api2.VerifyCodeAdapter;
import app.contract2.ListContract;
import app.net2.ApiCallback;
import app.util.AppCommonUtils;
import com.brarito.guigui.base.request.exception.ApiException;

public class AccountActionPresenter extends BaseModelPresenter<VerifyCodeAdapter, ListContract.View2> implements ListContract.Presenter {

    @Override
    public void onFetchStart() {
        model.fetchList(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result object is ignored, so success only triggers onEmpty whatever the
                // response holds.
                applyToView(view -> view.onEmpty());
            }

            @Override
            public void onError(ApiException e) {
                // The toast comes before the view update, and both use the same code taken from
                // the exception.
                AppCommonUtils.showRequestErrorToast(e.getCode());
                applyToView(view -> view.onPageChanged(e.getCode()));
            }
        });
    }

    @Override
    public void onMessage(String message) {
        // The message string is forwarded unchanged as the key; null or empty values are not
        // checked here.
        model.fetchByKey(message, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                applyToView(view -> view.onRefresh());
            }

            @Override
            public void onError(ApiException e) {
                AppCommonUtils.showRequestErrorToast(e.getCode());
                applyToView(view -> view.onCountChanged(e.getCode()));
            }
        });
    }



}
