/*
 * Sends one trace string to the endpoint found under the app_trace key. The reply passes through
 * ApiManager's response unwrapper and the shared AsyncMainTransformer before the subscriber sees
 * it.
 */
package app.api;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public final class AppTraceApi {

    @org.jetbrains.annotations.NotNull
    public static final AppTraceApi INSTANCE = new AppTraceApi();

    public final void reportAppTrace(@org.jetbrains.annotations.NotNull String app_trace_str, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        // Both arguments are checked before the URL lookup, so a null string fails here rather
        // than inside the request.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app_trace_str, "app_trace_str");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("app_trace");
        ApiManager.INSTANCE.getAccountApi().reportAppTrace(url, app_trace_str).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }
}
