package youngpresenter;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

/**
 * The teen-mode password requests: checking the password the user typed (the server answers a
 * wrong one with code 10003) and setting it when teen mode is turned on.
 */
public final class YoungPasswordModel {

    public static final String KEY_CHECK_PASSWORD = "teen_mode_check_password";
    public static final String KEY_SET_PASSWORD = "teen_mode_set_password";

    public void checkPassword(String password, ApiSubscriber<Boolean> subscriber) {
        String url = UrlManager.getNavUrl(KEY_CHECK_PASSWORD);
        ApiManager.INSTANCE.getAccountApi()
                .checkPassword(url, password)
                .map(new ApiManager.ResponseUnwrapper<Boolean>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public void setPassword(String password, ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl(KEY_SET_PASSWORD);
        ApiManager.INSTANCE.getAccountApi()
                .updatePassword(url, password)
                .map(new ApiManager.ResponseUnwrapper<Object>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }
}
