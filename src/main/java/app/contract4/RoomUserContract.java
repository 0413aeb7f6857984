package app.contract4;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for room users. The id parameter is a String in requestRoomUsers, a long in
 * requestRoomUserPage and an int in requestRoomUserList, so one id must be converted for each
 * call. mxIndex is an int in onRoomUserSelect but a String in onRoomUserAction. Only
 * requestRoomUserList has a typed callback.
 */
public interface RoomUserContract {
    /** 房间用户请求接口 */
    interface RoomUserRequest {
        /**
         * 请求房间用户。
         * @param userId 用户ID
         * @param position 位置索引
         * @param id 用户ID
         * @param type 类型
         * @param callback 结果回调
         */
        void requestRoomUsers(int userId, int position, String id, String type, ApiSubscriber callback);

        /**
         * 请求房间用户分页。
         * @param userId 用户ID
         * @param position 索引值
         * @param pageNum 页码
         * @param id 用户ID
         * @param type 类型
         * @param callback 结果回调
         */
        void requestRoomUserPage(int userId, int position, int pageNum, long id, String type, ApiSubscriber callback);

        /**
         * 请求房间用户列表。
         * @param userId 用户ID
         * @param position 索引值
         * @param pageNum 页码
         * @param dataCount 数据数量
         * @param id 用户ID
         * @param callback 结果回调
         */
        void requestRoomUserList(int userId, int position, int pageNum, int dataCount, int id, ApiSubscriber<PageBean<UserInfoRespBean>> callback);
    }

    /** 房间用户操作接口 */
    interface RoomUserAction {
        /**
         * 用户选中回调。
         * @param dest 目标用户ID
         * @param senderId 发送者ID
         */
        void onRoomUserSelect(int dest, int senderId, int mxIndex, int seat);

        /**
         * 麦位操作回调。
         * @param count 麦位数量
         * @param seat 麦位索引
         * @param autoSeat 自动上麦
         * @param confirmBean 操作参数
         */
        void onRoomUserAction(int count, int seat, int autoSeat, long confirmBean, String mxIndex);

        /**
         * 踢出用户回调。
         * @param roomId 房间ID
         * @param messageId 消息ID
         * @param userId 用户ID
         */
        void onRoomUserKick(int roomId, int messageId, int userId);

        /**
         * 房间用户搜索回调。
         * @param id 用户ID
         * @param keyword 关键词
         * @param seat 麦位索引
         */
        void onRoomUserSearch(int id, int keyword, String seat);
    }

    /** 房间用户视图接口 */
    interface RoomUserView extends BaseView {
        /**
         * 展示解除禁言失败。
         */
        void showUnbanFailure();

        /**
         * 展示解除禁言成功。
         */
        void showUnbanSuccess();

        /**
         * 展示空状态。
         */
        void showRoomUserEmpty();

        /**
         * 展示用户分页。
         * @param page 分页数据
         */
        void showRoomUserPage(PageBean<UserInfoRespBean> page);

        /**
         * 显示房间用户错误。
         */
        void showRoomUserError();

        /**
         * 显示房间用户刷新。
         */
        void showRoomUserRefresh();

        /**
         * 显示用户信息。
         * @param bean 用户信息
         */
        void showRoomUser(UserInfoRespBean bean);

        /**
         * 显示用户数量。
         * @param count 数量
         */
        void showRoomUserCount(int count);
    }
}
