/*
 * Presenter for binding and checking an account: each method sends the caller's extra string to
 * the model and maps success and failure onto different view callbacks. Neither success callback
 * reads the response data, so the view learns only whether the call succeeded and, on failure, the
 * error code.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract.AccountContract;
import app.net.ApiSubscriber;
import app.repository.AccountModelImpl;

import app.base.BasePresenter;

public class FriendManagePresenter extends BasePresenter<AccountContract.AccountView>
        implements AccountContract.AccountPresenter {
    public AccountContract.AccountModel model = new AccountModelImpl();

    public FriendManagePresenter(AccountContract.AccountView contractView) {
        super(contractView);
    }

    @Override
    public void onAccountBound(String extra) {
        model.bindAccount(extra, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                runOnView(AccountContract.AccountView::onAccountBoundSuccess);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.onError(e.getCode()));
            }
        });
    }

    @Override
    public void onAccountChecked(String extra) {
        model.checkAccount(extra, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {
                // A successful check only triggers showBindDialog; binding itself happens in
                // onAccountBound when that method is called.
                runOnView(AccountContract.AccountView::showBindDialog);
            }

            @Override
            public void onFailure(ApiException e) {
                // Check failures go to onCodeSent with the error code, while bind failures go to
                // onError.
                runOnView(view -> view.onCodeSent(e.getCode()));
            }
        });
    }
}
