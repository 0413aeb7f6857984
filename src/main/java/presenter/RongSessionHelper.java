/*
 * Gets the chat token through a TokenFetcher created in the constructor. requestToken starts one
 * fetch and sends its result to the view through postToView: onTokenReceived with the token, or
 * onTokenFailed with the ApiException's code.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.base.BasePresenter;
import app.net.ApiSubscriber;
import callbacks.TokenFetcher;
import contract.ImApi;

/**
 * Asks the server for the chat token and hands it, or the error code, to the TokenCallback.
 */
public class RongSessionHelper extends BasePresenter<ImApi.TokenCallback> implements ImApi.SessionHelper {

    /**
     * This field is public and can be replaced, so another provider can be put in before
     * requestToken is called.
     */
    public ImApi.TokenProvider tokenProvider;

    public RongSessionHelper(ImApi.TokenCallback view) {
        super(view);
        tokenProvider = new TokenFetcher();
    }

    @Override
    public void requestToken() {
        tokenProvider.fetchToken(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String token) {
                postToView(view -> view.onTokenReceived(token));
            }

            @Override
            public void onFailure(ApiException e) {
                postToView(view -> view.onTokenFailed(e.getCode()));
            }
        });
    }
}
