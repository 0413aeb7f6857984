package youngpresenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.base.BasePresenter;
import app.net.ApiSubscriber;
import youngcontract.OpenPasswordContract;

/**
 * Turns teen mode on with the password the user chose: the server keeps the password, then the
 * screen saves the mode locally (onRequestSucceeded) or shows the error code.
 */
public class PasswordPresenter extends BasePresenter<OpenPasswordContract.OpenPasswordView> {

    public final YoungPasswordModel model = new YoungPasswordModel();

    public PasswordPresenter(OpenPasswordContract.OpenPasswordView view) {
        super(view);
    }

    public void openYoungMode(String password) {
        model.setPassword(password, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> view.onRequestSucceeded());
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onRequestFailed(e.getCode()));
            }
        });
    }
}
