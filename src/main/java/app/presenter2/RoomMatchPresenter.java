/*
 * Starts room matching and submits the user's match choice through RoomMatchApi, reporting each
 * outcome to the view. startRoomMatch requests match info and, on success, ignores the returned
 * object and calls only showMatchSuccess. selectRoomMatch sends the chosen category id and match
 * entries and closes the match dialog on success. The two failure paths pass the whole
 * ApiException to different view methods, showLoadError for the start and showSubmitError for the
 * submit, so the view can tell which step failed.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;

import java.util.List;

import app.base.BasePresenter;

import app.contract5.RoomMatchContract;

import app.data.remote.RoomMatchApi;

import app.net.ApiSubscriber;

public final class RoomMatchPresenter extends BasePresenter<RoomMatchContract.RoomMatchView> implements RoomMatchContract.RoomMatchPresenter {

    public final RoomMatchApi model = new RoomMatchApi();

    public RoomMatchPresenter(RoomMatchContract.RoomMatchView view) {
        super(view);
    }

    @Override
    public void startRoomMatch() {
        // The payload is typed Object and never read here; only success versus failure matters.
        model.loadMatchInfo(new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> showSuccess(view));
            }

            private static final void showSuccess(RoomMatchContract.RoomMatchView view) {
                view.showMatchSuccess();
            }

            @Override
            public void onFailure(final ApiException e) {
                runOnView(view -> showError(e, view));
            }

            private static final void showError(ApiException e, RoomMatchContract.RoomMatchView view) {
                view.showLoadError(e);
            }
        });
    }

    @Override
    public void selectRoomMatch(long categoryId, List<? extends RoomMatchInfosBean> roomMatchInfos) {
        // categoryId and roomMatchInfos go to the model as received; this presenter does not check
        // them.
        model.submitRoomMatch(categoryId, roomMatchInfos, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> hideDialog(view));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> showError(e, view));
            }

            public static final void showError(ApiException e, RoomMatchContract.RoomMatchView view) {
                view.showSubmitError(e);
            }

            public static final void hideDialog(RoomMatchContract.RoomMatchView view) {
                view.hideMatchDialog();
            }
        });
    }

    /**
     * Returns the same model instance that both requests use.
     */
    public final RoomMatchApi getModel() {
        return model;
    }
}
