package youngcontract;

import app.base.BaseView;

/**
 * The screen that sets the password and turns teen mode on.
 */
public interface OpenPasswordContract {

    interface OpenPasswordView extends BaseView {
        void onRequestSucceeded();

        void onRequestFailed(int failedCode);
    }
}
