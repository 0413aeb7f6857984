/*
 * Sends an integer id to a ConfigAdapter and reports the outcome to an IdRequestContractAlt.View2.
 * Success calls onRetry on the view, and failure passes the ApiException code to onIdResult. The
 * model is created once in the constructor and kept final. Both outcomes reach the view through
 * dispatchToView, which forwards the action to runAction from BasePresenter.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.ConfigAdapter;
import app.base.BasePresenter;
import app.contract2.IdRequestContractAlt;
import app.net2.ApiCallback;

public final class ItemDetailPresenter extends BasePresenter<IdRequestContractAlt.View2> implements IdRequestContractAlt.Presenter {

    //Members
    public final ConfigAdapter model;

    public ItemDetailPresenter(IdRequestContractAlt.View2 view) {
        super(view);
        this.model = new ConfigAdapter();
    }

    @Override
    public void submitId(int i) {
        this.model.requestWithId(i, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The response data is ignored; only the fact of success reaches the view.
                ItemDetailPresenter.dispatchToView(ItemDetailPresenter.this, view -> { retryView(view);});
            }

            public static final void retryView(IdRequestContractAlt.View2 view) {
                view.onRetry();
            }

            @Override
            public void onError(ApiException e) {
                ItemDetailPresenter.dispatchToView(ItemDetailPresenter.this, view -> { showIdError(e,view);});
            }

            public static final void showIdError(ApiException e, IdRequestContractAlt.View2 view) {
                view.onIdResult(e.getCode());
            }
        });
    }
    public final ConfigAdapter getModel() {
        return this.model;
    }

    public static final void dispatchToView(ItemDetailPresenter itemDetailPresenter, BasePresenter.ViewAction<IdRequestContractAlt.View2> viewAction) {
        itemDetailPresenter.runAction(viewAction);
    }
}
