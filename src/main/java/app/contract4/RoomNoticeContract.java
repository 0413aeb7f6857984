package app.contract4;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for room notices. position is a String in every request, and onNoticeSubmit takes
 * unreadCount as a String too. Only requestNoticeCount has a typed callback, matching
 * showNoticeCount.
 */
public interface RoomNoticeContract {
    /** 房间公告请求接口 */
    interface RoomNoticeRequest {
        /**
         * 请求房间公告。
         * @param roomId 房间ID
         * @param position 位置索引
         * @param callback 结果回调
         */
        void requestNotice(int roomId, String position, ApiSubscriber callback);

        /**
         * 请求更新房间公告。
         * @param roomId 房间ID
         * @param position 位置索引
         * @param notice 公告内容
         * @param callback 结果回调
         */
        void requestNoticeUpdate(int roomId, String position, String notice, ApiSubscriber callback);

        /**
         * 请求房间公告数量。
         * @param roomId 房间ID
         * @param position 位置索引
         * @param callback 结果回调
         */
        void requestNoticeCount(int roomId, String position, ApiSubscriber<Integer> callback);
    }

    /** 房间公告操作接口 */
    interface RoomNoticeAction {
        /**
         * 提交房间公告。
         * @param roomId 房间ID
         * @param messageToSend 要发送的消息
         * @param unreadCount 未读消息数
         */
        void onNoticeSubmit(int roomId, String messageToSend, String unreadCount);

        /**
         * 打开房间公告面板。
         */
        void onNoticeOpen();

        /**
         * 关闭房间公告面板。
         */
        void onNoticeClose();
    }

    /** 房间公告视图接口 */
    interface RoomNoticeView extends BaseView {
        /**
         * 显示提交中加载。
         */
        void showNoticeLoading();

        /**
         * 提交完成回调。
         */
        void showNoticeDone();

        /**
         * 显示失败提示。
         */
        void showNoticeError(String msg);

        /**
         * 显示房间公告数量。
         * @param count 数量
         */
        void showNoticeCount(int count);

        /**
         * 显示公告文本。
         * @param position 位置索引
         * @param msg 消息内容
         */
        void showNoticeText(int position, String msg);

        /**
         * 显示公告空状态。
         */
        void showNoticeEmpty();
    }
}
