/*
 * Declares chat contracts: a view with loading, error and retry hooks, a listener for received
 * text and refresh, and a success callback passing an ApiSubscriber, optionally with an id.
 */
package ui.contract;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface ChatContracts {

    interface ChatView extends BaseView {
        void showLoading();
        void hideLoading();
        void showError(String message);
        void onRetry();
    }

    interface ChatListener {
        void onTextReceived(String text);
        void onRefresh();
    }

    interface ChatCallback {
        void onSuccess(ApiSubscriber subscriber);
        void onSuccessWithId(String id, ApiSubscriber subscriber);
    }
}
