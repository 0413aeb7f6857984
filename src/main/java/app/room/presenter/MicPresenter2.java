/*
 * Turns seat actions into calls on a MicSeatApiImpl request model and relays each outcome to the
 * attached ProfitCallbacks.View2. Each of the seven notify methods sends one request with an
 * anonymous ApiSubscriber, and success and failure each map to a different view method, delivered
 * through runOnView. Five of them also update the seat's MicInfo held by the RoomManager singleton
 * on success. They then post a MicUpdateEvent on the default EventBus before the view call.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;

import analytics.MicLeaveTracker;

import app.contract4.ProfitCallbacks;

import app.lantaren.event.MicUpdateEvent;

import app.base.BasePresenter;

import net.ellazo.impl.MicSeatApiImpl;

import app.manager2.RoomManager;

import app.net.ApiSubscriber;

import org.greenrobot.eventbus.EventBus;

public class MicPresenter2 extends BasePresenter<ProfitCallbacks.View2> implements ProfitCallbacks.Notify {

    /**
     * Request model, set to a MicSeatApiImpl in the constructor; every notify method sends its
     * request through it.
     */
    public ProfitCallbacks.Request2 m;

    public MicPresenter2(ProfitCallbacks.View2 v) {
        super(v);
        m = new MicSeatApiImpl();
    }

    @Override
    public void notifyMute(int roomId, int roomType, final int position) {
        m.requestInvite(roomId, roomType, position, new ApiSubscriber() {
            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showBackground());
            }

            @Override
            public void onSuccess(Object o) {
                // If RoomManager has no MicInfo for this position, the profit reset and the event
                // are skipped, yet showSeatLocked is still called.
                MicInfo micInfo = RoomManager.getInstance().getMicById(position);
                if (micInfo != null) {
                    micInfo.setProfits(0);
                    // Every MicUpdateEvent in this class is built with the same second argument,
                    // 2, whatever field was changed.
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 2));
                }
                runOnView(v -> v.showSeatLocked(position));
            }
        });
    }

    @Override
    public void notifyLock(int roomId, int roomType) {
        // Typed subscriber, so the AccuProfitRespBean reaches showProfit unchanged; no cached seat
        // or room state is touched.
        m.requestProfit(roomId, roomType, new ApiSubscriber<AccuProfitRespBean>() {
            @Override
            public void onSuccess(AccuProfitRespBean accuProfitRespBean) {
                runOnView(v -> v.showProfit(accuProfitRespBean));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showRefresh());
            }

        });
    }

    @Override
    public void notifyTimed(int roomId, int roomType, final int position, long time) {
        // The time value goes only to requestClose; success calls showSeatOpen without changing
        // any cached MicInfo.
        m.requestClose(roomId, roomType, position, time, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                runOnView(v -> v.showSeatOpen(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showProfitEmpty());
            }

        });
    }

    @Override
    public void notifyClose(int roomId, int roomType, final int position) {
        m.requestMute(roomId, roomType, position, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                // Same lookup-and-post pattern as the other seat calls, here setting mic state 2;
                // a missing MicInfo still lets showMuted run.
                MicInfo micInfo = RoomManager.getInstance().getMicById(position);
                if (micInfo != null) {
                    micInfo.setMicState(2);
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 2));
                }
                runOnView(v -> v.showMuted(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showFinish());
            }

        });
    }

    @Override
    public void notifyInvite(int roomId, int roomType, final int position) {
        m.requestOpen(roomId, roomType, position, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                // Takes the MicInfo returned by clearMic instead of getMicById; a null result
                // skips the state change, the release check and the event, but showInvite still
                // runs.
                MicInfo micInfo = RoomManager.getInstance().clearMic(position);
                if (micInfo != null) {
                    micInfo.setMicState(1);
                    // 释放已上麦位
                    if (RoomManager.getInstance().getCurrentMic() != null) {
                        // Only when the user's own current seat is this position is the leave
                        // reported to MicLeaveTracker with reason MIC_LOCK and the seat released;
                        // the null check above keeps getMicId off an empty seat, and the report
                        // reads getLogKey before releaseMic runs.
                        if (RoomManager.getInstance().getCurrentMic().getMicId() == position) {
                            MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.MIC_LOCK, "", RoomManager.getInstance().getLogKey());
                            RoomManager.getInstance().releaseMic();
                        }
                    }
                    // Posted after any release, with mic state 1 already set on the MicInfo.
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 2));
                }
                runOnView(v -> v.showInvite(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showNone());
            }

        });
    }

    @Override
    public void notifyUnmute(int roomId, int roomType, final int position) {
        m.requestKick(roomId, roomType, position, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                // Sets mic state 3 on success; failure is reported to the view through
                // showLoading.
                MicInfo micInfo = RoomManager.getInstance().getMicById(position);
                if (micInfo != null) {
                    micInfo.setMicState(3);
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 2));
                }
                runOnView(v -> v.showUnmute(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.showLoading());
            }

        });
    }

    @Override
    public void notifyKick(int roomId, int roomType, final int position) {
        m.requestUnmute(roomId, roomType, position, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                // Sets mic state 2, the same value notifyClose writes, but after requestUnmute;
                // failure goes to hideLoading.
                MicInfo micInfo = RoomManager.getInstance().getMicById(position);
                if (micInfo != null) {
                    micInfo.setMicState(2);
                    EventBus.getDefault().post(new MicUpdateEvent(micInfo, 2));
                }
                runOnView(v -> v.showKicked(position));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(v -> v.hideLoading());
            }

        });
    }

}
