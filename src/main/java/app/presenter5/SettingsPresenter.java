/*
 * Drives two requests on a CancelAccountAdapter and maps their outcomes onto a
 * GenericCallbacks.View2. reloadData calls fetchList: success calls showEmptyState, and failure
 * passes the error code to showCount. selectItem calls fetchItem with the given id: success calls
 * showLoading, and failure passes the code to showItem. Response data is not read on either
 * success path. Every outcome reaches the view through one of four static helpers, each of which
 * forwards to runAction.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.CancelAccountAdapter;
import app.base.BasePresenter;
import app.contract2.GenericCallbacks;
import app.net2.ApiCallback;

public class SettingsPresenter extends BasePresenter<GenericCallbacks.View2> implements GenericCallbacks.Commands {
    /**
     * Created once in the constructor and final, so both requests share the same adapter.
     */
    public final CancelAccountAdapter model;

    public SettingsPresenter(GenericCallbacks.View2 view) {
        super(view);
        this.model = new CancelAccountAdapter();
    }

    @Override
    public void reloadData() {
        model.fetchList(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The fetched data is not inspected, so any successful reply, empty or not, shows
                // the empty state.
                dispatchSuccessView(SettingsPresenter.this, view -> showListEmpty(view));
            }
            private static void showListEmpty(GenericCallbacks.View2 view) {
                view.showEmptyState();
            }

            @Override
            public void onError(ApiException e) {
                dispatchFailureView(SettingsPresenter.this, view -> showListError(e, view));
            }
            private static void showListError(ApiException e, GenericCallbacks.View2 view) {
                view.showCount(e.getCode());
            }
        });
    }

    @Override
    public void selectItem(int itemId) {
        model.fetchItem(itemId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // As with the list, success ignores the returned item and only switches the view
                // to its loading state.
                dispatchRefreshView(SettingsPresenter.this, view -> showLoadingState(view));
            }
            public static void showLoadingState(GenericCallbacks.View2 view) {
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                dispatchErrorView(SettingsPresenter.this, view -> showItemError(e, view));
            }
            public static void showItemError(ApiException e, GenericCallbacks.View2 view) {
                view.showItem(e.getCode());
            }
        });
    }

    /**
     * The four dispatch helpers are identical forwards to runAction; only their call sites differ.
     */
    public static void dispatchRefreshView(SettingsPresenter settingsPresenter, BasePresenter.ViewAction<GenericCallbacks.View2> viewAction) {
        settingsPresenter.runAction(viewAction);
    }
    public static void dispatchSuccessView(SettingsPresenter settingsPresenter, BasePresenter.ViewAction<GenericCallbacks.View2> viewAction) {
        settingsPresenter.runAction(viewAction);
    }
    public static void dispatchErrorView(SettingsPresenter settingsPresenter, BasePresenter.ViewAction<GenericCallbacks.View2> viewAction) {
        settingsPresenter.runAction(viewAction);
    }
    public static void dispatchFailureView(SettingsPresenter settingsPresenter, BasePresenter.ViewAction<GenericCallbacks.View2> viewAction) {
        settingsPresenter.runAction(viewAction);
    }
}
