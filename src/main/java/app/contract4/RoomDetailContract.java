package app.contract4;

import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.base.BaseView;

/**
 * Contract for room details. requestRoomDetail uses a typed ApiCallback, while the op requests use
 * raw ApiSubscribers whose results are unchecked. type is an int in requestRoomOp but a long in
 * requestRoomOpTimed. The UserInfo parameters are named isLock, signCount and position, so go by
 * their type, not their name. RoomDetailAction declares onDestroy, so implementers must provide
 * it.
 */
public interface RoomDetailContract {
    /** 房间详情请求接口 */
    interface RoomDetailRequest {
        /**
         * 请求房间详情。
         * @param roomId 房间ID
         * @param callback 结果回调
         */
        void requestRoomDetail(int roomId, ApiCallback<UserDetailBean> callback);

        /**
         * 请求房间操作。
         * @param lockStatus 锁定状态
         * @param position 位置索引
         * @param isLock 用户信息
         * @param type 类型
         * @param callback 结果回调
         */
        void requestRoomOp(int lockStatus, int position, UserInfo isLock, int type, ApiSubscriber callback);

        /**
         * 请求房间操作时间。
         * @param minute 分钟
         * @param position 位置索引
         * @param signCount 用户信息
         * @param type 类型
         * @param callback 结果回调
         */
        void requestRoomOpTimed(int minute, int position, UserInfo signCount, long type, ApiSubscriber callback);

        /**
         * 请求房间操作用户。
         * @param userId 用户ID
         * @param roomId 房间ID
         * @param position 用户信息
         * @param callback 结果回调
         */
        void requestRoomOpUser(int userId, int roomId, UserInfo position, ApiSubscriber callback);

        /**
         * 请求房间麦位操作。
         * @param position 位置
         * @param id 用户ID
         * @param callback 结果回调
         */
        void requestRoomOpSeat(int position, int id, ApiSubscriber callback);
    }

    /** 房间详情操作接口 */
    interface RoomDetailAction {
        /**
         * 离开房间回调。
         */
        void onRoomLeave();

        /**
         * 房间操作时间回调。
         * @param position 位置索引
         * @param lockStatus 锁定状态
         * @param info 信息对象
         * @param flag 标志位
         */
        void onRoomOpTimed(int position, int lockStatus, UserInfo info, long flag);

        /**
         * 房间操作回调。
         * @param id 用户ID
         * @param position 位置索引
         * @param name 用户信息
         * @param lockState 锁定状态
         */
        void onRoomOp(int id, int position, UserInfo name, int lockState);

        /**
         * 销毁回调。
         */
        void onDestroy();

        /**
         * 房间操作用户回调。
         * @param lockState 锁定状态
         * @param roomId 房间ID
         * @param name 用户信息
         */
        void onRoomOpUser(int lockState, int roomId, UserInfo name);

        /**
         * 房间座位回调。
         * @param roomId 房间ID
         */
        void onRoomSeat(int roomId);
    }

    /** 房间详情视图接口 */
    interface RoomDetailView extends BaseView {
        /**
         * 显示房间加载。
         */
        void showRoomLoading();

        /**
         * 显示房间退出。
         */
        void showRoomExit();

        /**
         * 显示房间刷新。
         */
        void showRoomRefresh();

        /**
         * 显示房间错误。
         * @param code 错误码
         */
        void showRoomError(int code);

        /**
         * 显示房间空状态。
         */
        void showRoomEmpty();

        /**
         * 显示房间数量。
         */
        void showRoomCount(int roomId);

        /**
         * 显示房主信息。
         * @param info 用户信息
         */
        void showRoomOwner(UserInfo info);

        /**
         * 显示房间封禁。
         */
        void showRoomBanned();

        /**
         * 显示房间提示。
         */
        void showRoomTip();

        /**
         * 显示房间用户。
         * @param position 用户信息
         */
        void showRoomUser(UserInfo position);

        /**
         * 显示房间关系消息。
         * @param info 关系消息
         */
        void showRoomRelation(RoomRelationMessage info);

        /**
         * 显示房间菜单。
         */
        void showRoomMenu();

        /**
         * 显示房间关闭。
         */
        void showRoomClosed();
    }
}
