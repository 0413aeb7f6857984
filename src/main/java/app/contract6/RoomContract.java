/*
 * Declares a room view told of closing and of user counts, a loader that requests room users
 * through an ApiCallback, and a callback for join requests by source type and room ID.
 */
package app.contract6;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface RoomContract {

    /**
     * 房间View
     */
    interface RoomView extends BaseView {

        /**
         * 关闭房间
         */
        void showRoomClosed();

        /**
         * 显示房间人数
         */
        void onRoomUserCount(int count);
    }

    interface RoomLoader {

        /**
         * The result goes to an ApiCallback given without a type argument. roomId is an int here,
         * while onRoomJoined takes it as a String.
         */
        void loadRoomUser(int roomId, String userRoomVo, ApiCallback callback);
    }

    interface RoomCallback {

        /**
         * 进房间请求
         */
        void onRoomJoined(int sourceType, String roomId);
    }

}
