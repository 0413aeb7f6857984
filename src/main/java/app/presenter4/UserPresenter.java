/*
 * Sends two requests through the ApiCallbackImpl model and turns each outcome into a single view
 * call. onTextReceived passes the ids string to onSuccessWithId; a failure calls showLoading and a
 * success calls onRetry. onRefresh calls onSuccess on the model; a failure calls hideLoading and a
 * success passes the result's text to showError.
 */
package app.presenter4;

import app.contract3.ApiCallbackImpl;
import app.base.BasePresenter;
import app.net.ApiSubscriber;
import com.brarito.guigui.base.request.exception.ApiException;
import ui.contract.ChatContracts.ChatListener;
import ui.contract.ChatContracts.ChatView;

public class UserPresenter extends BasePresenter<ChatView>
        implements ChatListener {

    /** User service. */
    public final ApiCallbackImpl userModel = new ApiCallbackImpl();

    /** Constructor. */
    public UserPresenter(ChatView view) {
        super(view);
    }

    @Override
    public void onTextReceived(final String user_ids) {
        // The result object is not read on this path; only success or failure decides which view
        // method runs.
        userModel.onSuccessWithId(user_ids, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                deliverLoadFailure(UserPresenter.this);
            }

            /** Dispatch a load failure to view. */
            private void deliverLoadFailure(final UserPresenter presenter) {
                presenter.dispatchToView(ChatView::showLoading);
            }

            @Override
            public void onSuccess(Object result) {
                deliverLoadSuccess(UserPresenter.this);
            }

            /** Dispatch a load success to view. */
            private void deliverLoadSuccess(final UserPresenter presenter) {
                presenter.dispatchToView(ChatView::onRetry);
            }
        });
    }

    @Override
    public void onRefresh() {
        userModel.onSuccess(new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                deliverSaveFailure(UserPresenter.this);
            }

            /** Dispatch a save failure to view. */
            private void deliverSaveFailure(final UserPresenter presenter) {
                presenter.dispatchToView(ChatView::hideLoading);
            }

            @Override
            public void onSuccess(Object result) {
                deliverSaveSuccess(UserPresenter.this, result);
            }

            /** Dispatch a save success to view. */
            private void deliverSaveSuccess(final UserPresenter presenter, final Object result) {
                // The view receives result.toString(), so the text shown depends on the result
                // type's own toString.
                presenter.dispatchToView(it -> it.showError(result.toString()));
            }
        });
    }
}
