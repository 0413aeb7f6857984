/*
 * Declares callback and view contracts for game flows. One interface reports notice keys and
 * task-finished keys. Another extends BaseView to report tip index, progress, reset and cancel.
 * The third hands an ApiSubscriber, keyed by string, for boolean or object results.
 */
package app.callback2;

import app.base.BaseView;

import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class GameCallbacks {

    public interface NoticeCallback {
        void onNoticeReceived(@NotNull String noticeKey);
        void onTaskFinished(@NotNull String key);
    }

    public interface UseTipView extends BaseView {
        void onIndexChanged(int index);
        void onReset();
        void onProgressChanged(int progress);
        void onCancelled();
    }

    public interface RequestCallback {
        void onBooleanResult(@NotNull String key, @NotNull ApiSubscriber<Boolean> callback);
        void onObjectResult(@NotNull String key, @NotNull ApiSubscriber<Object> callback);
    }
}
