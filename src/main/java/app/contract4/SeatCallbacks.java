/*
 * Handles following and unfollowing from a seat; results come back through untyped subscribers.
 * Notifications carry seat index and follower data, and the view updates the user, mute, lock and
 * seat count.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import mvp.BaseModel;
import app.base.BaseView;

public interface SeatCallbacks {
    /**
     * Unlike every other Request2 here, this one extends BaseModel, so implementers must also meet
     * that contract.
     */
    interface Request2 extends BaseModel {
        void follow(int followingId, int type, UserInfo userInfo, ApiSubscriber callback);
        void unfollow(int followingId, int type, UserInfo userInfo, ApiSubscriber callback);
    }

    interface Notify {
        void notifyFollow(int seatIndex, int followerId, UserInfo userInfo, int followerCount);
        void notifyUnfollow(int seatIndex, int followerId, UserInfo userInfo);
    }

    interface View2 extends BaseView {
        void showUser(UserInfo info);
        void showMuteState(int seatIndex);
        void showLockState(int seatIndex);
        void showSeatCount(int count);
    }
}
