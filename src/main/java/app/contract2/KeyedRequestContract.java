/*
 * Declares the view, presenter and model roles for two request shapes. One takes an id alone; the
 * other takes an id, a reason string and a long timeoutMs. Both model calls report through an
 * ApiSubscriber of Object.
 */
package app.contract2;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface KeyedRequestContract {
    interface View2 extends BaseView {
        void onRetry();

        void onEmpty();

        void onCountResult(int count);

        void onIdResult(int id);
    }

    interface Presenter {
        void submitByKey(int id, String reason, long timeoutMs);

        void submitById(int id);
    }

    interface Model {
        void requestById(int id, ApiSubscriber<Object> callback);

        void requestByKey(int id, String reason, long timeoutMs, ApiSubscriber<Object> callback);
    }
}
