/*
 * Issues room management requests for a room id and maps each result onto the view. Each notify
 * method calls one model request with its own anonymous callback. Success mostly triggers
 * showRefresh, and failure passes the ApiException code to showResult. notifyGive differs,
 * reporting success with showEmpty and failure with showStatus. The presenter keeps no state
 * between calls, so each callback acts only on its own result.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.base.BasePresenter;
import app.contract4.StateCallbacks;
import net.ellazo.impl.RoomRevokeApiImpl;
import app.net.ApiSubscriber;

public class RoomManagePresenter2 extends BasePresenter<StateCallbacks.View2> implements StateCallbacks.Notify {

    public StateCallbacks.Request2 model = new RoomRevokeApiImpl();


    public RoomManagePresenter2(StateCallbacks.View2 view){
        super(view);
    }

    @Override
    public void notifyCancel(int roomId) {
        model.requestCancel(roomId, new ApiSubscriber<Object>(){

            @Override
            public void onSuccess(Object o) {
                runOnView(view ->
                {
                    view.showRefresh();
                });


            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view ->
                {
                    view.showResult(e.getCode());
                });

            }
        });
    }

    @Override
    public void notifyTake(int roomId, int messageType) {
        // Each notify method pairs with the request named in its body, not the one with the
        // matching name: notifyTake sends requestApply, and notifyApply sends requestTake.
        model.requestApply(roomId, messageType, new ApiSubscriber<Object>(){

            @Override
            public void onSuccess(Object o) {
                runOnView(view -> {
                    view.showRefresh();
                });

            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view ->{
                   view.showResult(e.getCode());
                });

            }
        });
    }

    @Override
    public void notifyGive(int roomId, int roomType, long time) {
        // time is forwarded unchanged along with roomType. This is the only request here whose
        // callbacks use showEmpty and showStatus instead of showRefresh and showResult.
        model.requestGive(roomId, roomType, time, new ApiSubscriber<Object>(){

            @Override
            public void onSuccess(Object o) {
                runOnView(view -> {
                    view.showEmpty();
                });

            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> {
                    view.showStatus(e.getCode());
                });

            }
        });
    }

    @Override
    public void notifyApply(int roomId) {
        model.requestTake(roomId, new ApiSubscriber<Object>(){


            @Override
            public void onSuccess(Object o) {
                runOnView(view -> {
                    view.showRefresh();
                });

            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> {
                    view.showResult(e.getCode());
                });
            }
        });
    }

    @Override
    public void notifySend(int roomId, long banTime) {
        // banTime is passed through as given; the presenter does no range check, so zero or
        // negative values reach the model as they are.
        model.requestSend(roomId, banTime, new ApiSubscriber<Object>(){


            @Override
            public void onSuccess(Object o) {
                runOnView(view -> {
                    view.showRefresh();
                });

            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> {
                    view.showResult(e.getCode());
                });
            }
        });
    }
}
