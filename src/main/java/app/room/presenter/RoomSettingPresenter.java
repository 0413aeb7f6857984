/*
 * Sends a gift-rank request for one room through RoomOwnerApiImpl and turns the outcome into a
 * view state. A success always shows the empty state, whatever the response holds. A failure
 * passes the server error code to showGiftRankCount.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract4.GiftRankContract;

import net.ellazo.impl.RoomOwnerApiImpl;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public final class RoomSettingPresenter extends BasePresenter<GiftRankContract.GiftRankView>
        implements GiftRankContract.GiftRankAction {

    public final RoomOwnerApiImpl model;

    public RoomSettingPresenter(GiftRankContract.GiftRankView view) {
        super(view);
        model = new RoomOwnerApiImpl();
    }

    public final RoomOwnerApiImpl getModel() {
        return model;
    }

    @Override
    public void onGiftRankSelect(int i) {

        ApiSubscriber apiSubscriber = new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view ->
                        showError(e, view));
            }

            @Override
            public void onSuccess(Object value) {
                dispatchViewAction(view ->
                        showEmpty(view));
            }

            private static void showEmpty(GiftRankContract.GiftRankView view) {
                view.showGiftRankEmpty();
            }

            private static void showError(ApiException e, GiftRankContract.GiftRankView view) {
                view.showGiftRankCount(e.getCode());
            }
        };

        // The single int parameter is used as the room id and is sent as is, with no range check
        // on zero or negative values.
        int roomId = i;

        getModel().requestGiftRank(roomId,apiSubscriber);
    }


}
