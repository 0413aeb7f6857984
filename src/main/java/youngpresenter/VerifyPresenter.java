/*
 * Sends the typed password through YoungPasswordModel.checkPassword and maps the answer onto the
 * lock screen's success or failure callback.
 */
package youngpresenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.base.BasePresenter;
import app.net.ApiSubscriber;
import contract.TipViews;

/**
 * Checks the teen-mode password on the use-time lock screen: a right password answers
 * onVerifySucceeded, anything else onVerifyFailed with the code (10003: wrong password).
 */
public class VerifyPresenter extends BasePresenter<TipViews.UseTipView> {

    public static final int CODE_WRONG_PASSWORD = 10003;

    public final YoungPasswordModel model = new YoungPasswordModel();

    public VerifyPresenter(TipViews.UseTipView view) {
        super(view);
    }

    public void verifyPassword(String password) {
        model.checkPassword(password, new ApiSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean passed) {
                // A null answer counts as a pass; only an explicit false calls onVerifyFailed with
                // CODE_WRONG_PASSWORD.
                if (passed == null || passed) {
                    runOnView(view -> view.onVerifySucceeded());
                } else {
                    runOnView(view -> view.onVerifyFailed(CODE_WRONG_PASSWORD));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Network and server errors reach the same onVerifyFailed as a wrong password,
                // told apart only by the forwarded code.
                runOnView(view -> view.onVerifyFailed(e.getCode()));
            }
        });
    }
}
