package contract;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface ImApi {

    interface UploadCallback {
        void onResult(ApiSubscriber<String> key);
    }

    /**
     * Fetches the chat token from the server.
     */
    interface TokenProvider {
        void fetchToken(ApiSubscriber<String> subscriber);
    }

    /**
     * Asks for a new chat token and hands the result to its TokenCallback.
     */
    interface SessionHelper {
        void requestToken();
    }

    interface TokenCallback extends BaseView {
        void onTokenReceived(String token);

        void onTokenFailed(int code);
    }
}
