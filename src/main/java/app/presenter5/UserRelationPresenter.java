/*
 * Sends an integer id to a UserAdapter, held through the IdRequestContract.Model interface, and
 * reports the outcome to an IdRequestContract.View2. Success calls onRetry, and failure passes the
 * ApiException code to onIdResult. Both outcomes go through static helpers that forward the action
 * to runAction.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.IdRequestContract;

import app.api2.UserAdapter;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public class UserRelationPresenter extends BasePresenter<IdRequestContract.View2> implements IdRequestContract.Presenter {
    /**
     * Public and non-final, so another IdRequestContract.Model can replace the UserAdapter;
     * submitId uses whichever model is set when it is called.
     */
    public IdRequestContract.Model model;

    public UserRelationPresenter(IdRequestContract.View2 view) {
        super(view);
        this.model = new UserAdapter();
    }


    @Override
    public void submitId(int id) {
        model.requestWithId(id, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The reply data is ignored; only the fact of success reaches the view.
                dispatchSuccessView(UserRelationPresenter.this, view -> retryView(view));
            }

            public static void retryView(IdRequestContract.View2 view) {
                view.onRetry();
            }

            @Override
            public void onError(ApiException e) {
                dispatchErrorView(UserRelationPresenter.this, view -> showIdError(e, view));
            }

            public static void showIdError(ApiException e, IdRequestContract.View2 view) {
                view.onIdResult(e.getCode());
            }
        });
    }

    public static void dispatchSuccessView(UserRelationPresenter userRelationPresenter, BasePresenter.ViewAction<IdRequestContract.View2> viewAction) {
        userRelationPresenter.runAction(viewAction);
    }
    public static void dispatchErrorView(UserRelationPresenter userRelationPresenter, BasePresenter.ViewAction<IdRequestContract.View2> viewAction) {
        userRelationPresenter.runAction(viewAction);
    }
}
