/*
 * Declares session contracts: an error-string callback, a BaseView that reports position changes
 * and completion, and a callback that hands an ApiSubscriber, keyed by string, for object results.
 */
package app.callback2;

import app.base.BaseView;

import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class SessionCallbacks {

    public interface ErrorCallback {
        void onErrorReceived(@NotNull String error);
    }

    public interface OpenPasswordView extends BaseView {
        void onPositionChanged(int pos);
        void onCompleted();
    }

    public interface TokenCallback {
        void onObjectResult(@NotNull String key, @NotNull ApiSubscriber<Object> callback);
    }
}
