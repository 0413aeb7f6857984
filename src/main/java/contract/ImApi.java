package contract;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface ImApi {

    interface UploadCallback {
        void onResult(ApiSubscriber<String> key);
    }

    interface SessionHelper {
        void onComplete();
    }

    /**
     * Besides its own two methods, TokenCallback also carries everything BaseView declares.
     */
    interface TokenCallback extends BaseView {
        void showMessage(String msg);

        void showCount(int count);
    }
}
