/*
 * Groups the view, model and presenter interfaces for checking and binding an account. Model calls
 * report back through an ApiSubscriber, and the view gets bind success, a sent-code type, a dialog
 * request or an int error code.
 */
package app.contract;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface AccountContract {

    interface AccountView extends BaseView {
        void onError(int errorCode);
        void onAccountBoundSuccess();
        void onCodeSent(int type);
        void showBindDialog();
    }

    interface AccountModel {
        void checkAccount(String account, ApiSubscriber subscriber);
        void bindAccount(String account, ApiSubscriber subscriber);
    }

    interface AccountPresenter {
        void onAccountBound(String account);
        void onAccountChecked(String account);
    }
}
