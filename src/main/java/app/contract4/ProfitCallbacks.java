/*
 * Covers seat control and accumulated profit for a room. Request2 opens, closes, mutes, unmutes,
 * kicks and invites on seats and fetches profit, each answering through its subscriber. Notify
 * reports the matching seat events, and View2 reflects seat states, loading and the profit bean.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;
import app.base.BaseView;

public interface ProfitCallbacks {
    interface Request2 {
        /**
         * Here seatIndex comes before type, but requestMute, requestUnmute and requestKick take
         * type before seatIndex. Both are ints, so a swap compiles without any error.
         */
        void requestOpen(int roomId, int seatIndex, int type, ApiSubscriber callback);
        /**
         * Close carries an extra long, as notifyTimed also does with the same seat parameters.
         */
        void requestClose(int roomId, int seatIndex, int type, long extra, ApiSubscriber callback);
        void requestMute(int roomId, int type, int seatIndex, ApiSubscriber callback);
        /**
         * Only this request has a typed subscriber; the other requests deliver untyped results.
         */
        void requestProfit(int roomId, int type, ApiSubscriber<AccuProfitRespBean> callback);
        void requestUnmute(int roomId, int type, int seatIndex, ApiSubscriber callback);
        void requestKick(int roomId, int type, int seatIndex, ApiSubscriber callback);
        /**
         * Invitations target a userId, whereas notifyInvite reports a seatIndex.
         */
        void requestInvite(int roomId, int type, int userId, ApiSubscriber callback);
    }

    interface Notify {
        void notifyKick(int roomId, int type, int seatIndex);
        void notifyInvite(int roomId, int type, int seatIndex);
        void notifyMute(int roomId, int type, int seatIndex);
        void notifyLock(int roomId, int type);
        void notifyTimed(int roomId, int type, int seatIndex, long extra);
        void notifyUnmute(int roomId, int type, int seatIndex);
        void notifyClose(int roomId, int type, int seatIndex);
    }

    interface View2 extends BaseView {
        void showSeatOpen(int seatIndex);
        void showMuted(int seatIndex);
        void showInvite(int seatIndex);
        void showProfitEmpty();
        void showLoading();
        void hideLoading();
        void showProfit(AccuProfitRespBean bean);
        void showNone();
        void showFinish();
        void showKicked(int seatIndex);
        void showBackground();
        void showRefresh();
        void showSeatLocked(int seatIndex);
        void showUnmute(int seatIndex);
    }
}
