package contract;

import app.base.BaseView;

/**
 * Views of the teen-mode password screens.
 */
public interface TipViews {

    /**
     * A screen that checks the teen-mode password: progress while the request runs, then the
     * answer; reset clears the entered digits.
     */
    interface UseTipView extends BaseView {
        void onProgressUpdate(int progress);

        void onVerifySucceeded();

        void onVerifyFailed(int code);

        void onVerifyReset();
    }
}
