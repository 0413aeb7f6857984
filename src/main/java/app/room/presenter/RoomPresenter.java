/*
 * Presenter that sends a mic request for a seat position and user id through GiftApiImpl and
 * reports the outcome to the view. On success it calls showMicEmpty; on failure it passes the
 * error code to showMicState.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

import net.ellazo.impl.GiftApiImpl;

import app.contract4.RoomMicContract;

/**
 * 房间内请求麦位Presenter
 */
public final class RoomPresenter extends BasePresenter<RoomMicContract.MicView> implements RoomMicContract.MicRequestCallback {
    public final GiftApiImpl model;

	public final GiftApiImpl getModel() {
        return this.model;
    }

    @Override
    public void onMicRequested(int position, long userId) {
        this.model.requestMic(position, userId, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
				RoomPresenter.this.runOnView(view -> view.showMicEmpty());
            }

            @Override
            public void onFailure(final ApiException e) {
				RoomPresenter.this.runOnView(view -> view.showMicState(e.getCode()));
            }
        });
    }

    /**
     * The model is final and is assigned here after super(view), so getModel returns it once
     * construction is done.
     */
    public RoomPresenter(RoomMicContract.MicView view) {
        super(view);
        this.model = new GiftApiImpl();
    }
}
