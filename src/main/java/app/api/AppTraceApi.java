package app.api;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

/**
 * A singleton that reports trace strings through the account API. The Rx chain unwraps the
 * response envelope and then delivers on the main thread.
 */
public final class AppTraceApi {

    @b60.NotNull
    public static final AppTraceApi INSTANCE = new AppTraceApi();

    public final void reportAppTrace(@b60.NotNull String app_trace_str, @b60.NotNull ApiSubscriber<Object> callback) {
        w20.Intrinsics.p(app_trace_str, "app_trace_str");
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("app_trace");
        // The envelope is unwrapped before the scheduler transformer is applied, so the subscriber
        // sees only the payload, already on the main thread.
        ApiManager.INSTANCE.getAccountApi().reportAppTrace(url, app_trace_str).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }
}
