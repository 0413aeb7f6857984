package app.contract4;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for room members. Its view shares method names and signatures with
 * RoomUserContract.RoomUserView (showRoomUserPage, showRoomUser, showRoomUserCount,
 * showRoomUserRefresh), but the two interfaces are unrelated types. value0 is a long in
 * requestMemberPage, and idParams is a String there but an int in requestMemberList.
 */
public interface RoomMemberContract {
    /** 房间成员请求接口 */
    interface RoomMemberRequest {
        /**
         * 请求房间成员。
         * @param roomId 房间ID
         * @param position 位置索引
         * @param name 名称
         * @param type 类型
         * @param callback 结果回调
         */
        void requestMembers(int roomId, int position, String name, String type, ApiSubscriber callback);

        /**
         * 请求房间成员分页。
         * @param roomId 房间ID
         * @param pageNum 页码
         * @param index0 索引
         * @param value0 起始值
         * @param idParams 参数
         * @param callback 结果回调
         */
        void requestMemberPage(int roomId, int pageNum, int index0, long value0, String idParams, ApiSubscriber callback);

        /**
         * 请求房间成员列表。
         * @param roomId 房间ID
         * @param pageNum 页码
         * @param index0 索引
         * @param dataCount 数据数量
         * @param idParams 参数
         * @param callback 结果回调
         */
        void requestMemberList(int roomId, int pageNum, int index0, int dataCount, int idParams, ApiSubscriber<PageBean<UserInfoRespBean>> callback);
    }

    /** 房间成员操作接口 */
    interface RoomMemberAction {
        /**
         * 选中房间成员。
         * @param dest 目标用户ID
         * @param senderId 发送者ID
         */
        void onMemberSelect(int dest, int senderId, int maxCount, int isSign);

        /**
         * 操作房间成员。
         * @param lockReason 锁定原因
         * @param unlockTime 解锁时间
         * @param message 消息
         * @param indexInMessage 消息中的索引
         * @param callback 回调参数
         */
        void onMemberAction(int lockReason, int unlockTime, int message, long indexInMessage, String callback);

        /**
         * 踢出房间成员。
         * @param item 成员项
         * @param position 位置索引
         * @param id 用户ID
         */
        void onMemberKick(int item, int position, int id);

        /**
         * 搜索房间成员。
         * @param bean 用户信息
         * @param otherId 其他ID
         * @param data 数据
         */
        void onMemberSearch(int bean, int otherId, String data);
    }

    /** 房间成员视图接口 */
    interface RoomMemberView extends BaseView {
        /**
         * 显示成员加载状态。
         */
        void showMemberLoading();

        /**
         * 显示成员错误状态。
         */
        void showMemberError();

        /**
         * 显示成员空状态。
         */
        void showMemberEmpty();

        /**
         * 刷新成员。
         */
        void showMemberRefresh();

        /**
         * 显示成员分页。
         * @param data 分页数据
         */
        void showRoomUserPage(PageBean<UserInfoRespBean> data);

        /**
         * Same signature as RoomUserView.showRoomUser.
         */
        void showRoomUser(UserInfoRespBean data);

        /**
         * 显示成员数量。
         * @param count 数量
         */
        void showRoomUserCount(int count);

        /**
         * Has the same name as showMemberRefresh's counterpart in RoomUserView; the two are
         * separate methods.
         */
        void showRoomUserRefresh();
    }
}
