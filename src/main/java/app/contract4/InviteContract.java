package app.contract4;

import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for invites. roomStatue is an int in requestInvite but a String in
 * requestInviteMessage, so the two calls cannot share one value without converting it. Only
 * requestInvite has a typed callback, and the result reaches the view together with the peer and a
 * code.
 */
public interface InviteContract {
    /** 邀请请求接口 */
    interface InviteRequest {
        /**
         * 请求邀请。
         * @param _session 用户会话
         * @param roomStatue 房间状态
         * @param callback 结果回调
         */
        void requestInvite(UserInfo _session, int roomStatue, ApiSubscriber<InviteMxResultBean> callback);

        /**
         * 请求邀请消息。
         * @param _session 用户会话
         * @param roomStatue 房间状态
         * @param callback 结果回调
         */
        void requestInviteMessage(UserInfo _session, String roomStatue, ApiSubscriber callback);

        /**
         * 请求取消邀请消息。
         * @param session 用户会话
         * @param title 标题
         * @param callback 结果回调
         */
        void requestInviteCancel(UserInfo session, String title, ApiSubscriber callback);
    }

    /** 邀请操作接口 */
    interface InviteAction {
        /**
         * 邀请发送回调。
         * @param _peer 目标用户
         * @param content 内容
         */
        void onInviteSend(UserInfo _peer, String content);

        /**
         * 邀请麦位回调。
         * @param info 信息对象
         * @param lockReason 锁定原因
         * @param position 麦位索引
         */
        void onInviteSeat(UserInfo info, int lockReason, int position);

        /**
         * 邀请取消回调。
         * @param _peer 目标用户
         * @param content 内容
         */
        void onInviteCancel(UserInfo _peer, String content);
    }

    /** 邀请视图接口 */
    interface InviteView extends BaseView {
        /**
         * 展示邀请加载状态。
         */
        void showInviteLoading();

        /**
         * 展示邀请空状态。
         */
        void showInviteEmpty();

        /**
         * 展示邀请状态。
         * @param statue 邀请状态
         * @param ext 扩展信息
         */
        void showInviteStatus(int statue, int ext);

        /**
         * 展示邀请数量。
         * @param count 邀请数量
         */
        void showInviteCount(int count);

        /**
         * 展示邀请结果。
         * @param result 结果信息
         * @param _peer 目标用户
         * @param code 错误码
         */
        void showInviteResult(InviteMxResultBean result, UserInfo _peer, int code);

        /**
         * 展示邀请错误。
         * @param code 错误码
         */
        void showInviteError(int code);
    }
}
