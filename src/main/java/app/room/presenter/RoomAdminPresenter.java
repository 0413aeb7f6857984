/*
 * Sends seat requests through a SeatApiImpl model for two actions that differ only in the leading
 * argument given to requestSeat: 1 from notifySeat, 2 from notifyTake. Both report success to the
 * view as showLock(position) and failure as showSeat with the ApiException's code.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract4.SeatOpCallbacks;
import app.net.ApiSubscriber;

import model.SeatApiImpl;

import app.base.BasePresenter;

public class RoomAdminPresenter extends BasePresenter<SeatOpCallbacks.View2> implements SeatOpCallbacks.Notify {

    /**
     * Assigned a SeatApiImpl in the constructor; both notify methods send through it.
     */
    public SeatOpCallbacks.Request2 model;

    public RoomAdminPresenter(SeatOpCallbacks.View2 v) {
        super(v);
        model = new SeatApiImpl();
    }

    @Override
    public void notifySeat(int roomId, int roomType, final int position) {
        model.requestSeat(1, roomId, roomType, position, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(v -> v.showLock(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showSeat(e.getCode()));
            }
        });
    }

    @Override
    public void notifyTake(int roomId, int roomType, final int position) {
        // Identical to notifySeat apart from the leading 2.
        model.requestSeat(2, roomId, roomType, position, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(v -> v.showLock(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showSeat(e.getCode()));
            }
        });
    }
}
