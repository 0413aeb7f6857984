/*
 * Both entry points send the typed password through the same YoungPasswordModel.checkPassword call
 * and differ only in which pair of view callbacks receives the answer. That lets one presenter
 * serve the curfew screen and the leave-teen-mode flow.
 */
package verify;

import com.brarito.guigui.base.request.exception.ApiException;

import app.base.BasePresenter;
import app.net.ApiSubscriber;
import contract.TipViews;
import youngpresenter.YoungPasswordModel;

/**
 * Checks the teen-mode password for the curfew screen and for leaving teen mode (or logging out
 * in it). verifyPassword answers onVerifySucceeded or onProgressUpdate(code);
 * verifyPasswordForClose answers onVerifyReset or onVerifyFailed(code). Code 10003 is a wrong
 * password.
 */
public class VerifyPresenter extends BasePresenter<TipViews.UseTipView> {

    public static final int CODE_WRONG_PASSWORD = 10003;

    /**
     * Each presenter makes its own model; it is public, so callers can reach the model directly.
     */
    public final YoungPasswordModel model = new YoungPasswordModel();

    public VerifyPresenter(TipViews.UseTipView view) {
        super(view);
    }

    public void verifyPassword(String password) {
        model.checkPassword(password, new ApiSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean passed) {
                // A null answer counts as a pass, so only an explicit false takes the
                // wrong-password branch: true or null calls onVerifySucceeded, and false calls
                // onProgressUpdate(10003).
                if (passed == null || passed) {
                    runOnView(view -> view.onVerifySucceeded());
                } else {
                    runOnView(view -> view.onProgressUpdate(CODE_WRONG_PASSWORD));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A request or server failure forwards the exception's own code, so the view tells
                // a wrong password from other errors only by comparing against
                // CODE_WRONG_PASSWORD.
                runOnView(view -> view.onProgressUpdate(e.getCode()));
            }
        });
    }

    public void verifyPasswordForClose(String password) {
        model.checkPassword(password, new ApiSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean passed) {
                // The same null-means-pass rule applies here: null or true resets, and only false
                // fails with CODE_WRONG_PASSWORD.
                if (passed == null || passed) {
                    runOnView(view -> view.onVerifyReset());
                } else {
                    runOnView(view -> view.onVerifyFailed(CODE_WRONG_PASSWORD));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onVerifyFailed(e.getCode()));
            }
        });
    }
}
