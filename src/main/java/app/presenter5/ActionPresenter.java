/*
 * Sends one id, or a pair of ids, to an IdPairContract model and passes each outcome back to the
 * view through runOnView. The constructor always sets the model to a new ServerIndexAdapter, but
 * the field is public and can be replaced.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.ServerIndexAdapter;
import app.contract2.IdPairContract;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.base.BasePresenter;

public class ActionPresenter extends BasePresenter<IdPairContract.View2>
        implements IdPairContract.Presenter {
    public IdPairContract.Model model;

    public ActionPresenter(IdPairContract.View2 view) {
        super(view);
        model = new ServerIndexAdapter();
    }

    @Override
    public void submitId(final int value) {
        model.requestWithId(value, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only a successful single-id request calls syncConfig, and it does so before the
                // view callback is handed to runOnView. The pair path never calls it.
                UserSession.getInstance().syncConfig();
                runOnView(v -> v.onIdResult2(value));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onRequestError(value, e));
            }
        });
    }

    @Override
    public void submitIdPair(final int value, final int other) {
        model.requestWithIdPair(value, other, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                runOnView(v -> v.onPairUpdated(value, other));
            }

            @Override
            public void onError(ApiException e) {
                // A failed pair request passes only the first id and the error code. The single-id
                // path, by contrast, passes the whole exception.
                runOnView(v -> v.onPairResult(value, e.getCode()));
            }
        });
    }
}
