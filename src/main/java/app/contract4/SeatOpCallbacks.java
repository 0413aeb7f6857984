/*
 * Requests a seat operation by user, type, seat index and price through an ApiSubscriber.
 * Notifications cover seat and take events, and the view shows lock and seat states.
 */
package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

public interface SeatOpCallbacks {
    interface Request2 {
        void requestSeat(int transferUserId, int type, int seatIndex, int price, ApiSubscriber<Object> callback);
    }

    interface Notify {
        void notifySeat(int seatIndex, int count, int price);
        void notifyTake(int seatIndex, int count, int price);
    }

    interface View2 extends BaseView {
        void showLock(int index);
        void showSeat(int index);
    }
}
