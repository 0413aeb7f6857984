package api;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

/**
 * Small requests made outside the feature repositories.
 */
public final class ApiCaller {

    public static final ApiCaller INSTANCE = new ApiCaller();

    private ApiCaller() {
    }

    /**
     * Asks the server whether teen mode is on for the signed-in user; the answer reaches the
     * subscriber on the main thread.
     */
    public void fetchTeenModeState(ApiSubscriber<Boolean> subscriber) {
        String url = UrlManager.getNavUrl("teen_mode_state");
        ApiManager.INSTANCE.getAccountApi()
                .isFunctionOpen(url)
                .map(new ApiManager.ResponseUnwrapper<Boolean>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }
}
