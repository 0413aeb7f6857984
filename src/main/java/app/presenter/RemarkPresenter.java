/*
 * Presenter with one request. onSearchResult sends a text and a user id through the
 * MessageProvider model. When the call completes, it passes either the sent text or the failure
 * code to the view.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract6.SearchContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;
import impl.MessageProvider;

public class RemarkPresenter extends BasePresenter<SearchContract.SearchView2> implements SearchContract.SearchCallback {
    public SearchContract.SearchLoader model = new MessageProvider();

    public RemarkPresenter(SearchContract.SearchView2 view) {
        super(view);
    }

    @Override // app.contract6.SearchContract.SearchCallback
    public void onSearchResult(String callback, String userId) {
        // The parameter named callback is a String, and it is sent as the first argument of
        // searchUser.
        this.model.searchUser(callback, userId, new ApiSubscriber<Object>() { // from class: app.presenter.RemarkPresenter.1
            @Override // app.net.ApiSubscriber
            public void onSuccess(Object data) {
                RemarkPresenter.this.applyToView((view) -> {
                    // On success the same text is echoed back to showSearchHint, and the server's
                    // result object is not read.
                    view.showSearchHint(callback);
                });
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                RemarkPresenter.this.applyToView((view) -> {
                    // On failure only the error code reaches showSearchCount.
                    view.showSearchCount(e.getCode());
                });
            }
        });
    }
}
