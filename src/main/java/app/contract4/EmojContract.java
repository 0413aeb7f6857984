package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.List;
import java.util.Map;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for emojis. The list arrives as a map from String to emoji lists. The send request
 * takes a UserInfo in the parameter named type and returns a String, while onEmojSend takes only
 * ints, so the presenter has to resolve the user itself.
 */
public interface EmojContract {
    /** 表情请求接口 */
    interface EmojRequest {
        /**
         * 请求表情列表。
         * @param callback 结果回调
         */
        void requestEmojList(ApiSubscriber<Map<String, List<EmojInfo>>> callback);

        /**
         * 请求发送表情。
         * @param emojId 表情ID
         * @param roomId 房间ID
         * @param position 位置索引
         * @param type 目标用户
         * @param position0 附加信息
         * @param userCount 用户数量
         * @param callback 结果回调
         */
        void requestSendEmoj(int emojId, int roomId, int position, UserInfo type, String position0, int userCount, ApiSubscriber<String> callback);
    }

    /** 表情操作接口 */
    interface EmojAction {
        /**
         * 打开表情面板回调。
         */
        void onEmojOpen();

        /**
         * 发送表情回调。
         * @param info 信息对象
         * @param roomId 房间ID
         * @param position 位置索引
         * @param type 类型
         */
        void onEmojSend(int info, int roomId, int position, int type);
    }

    /** 表情视图接口 */
    interface EmojView extends BaseView {
        /**
         * 展示表情数量。
         * @param count 数量
         */
        void showEmojCount(int count);

        /**
         * 展示表情列表。
         * @param info 表情分组
         */
        void showEmojList(Map<String, List<EmojInfo>> info);

        /**
         * 展示表情错误。
         * @param position 错误码
         */
        void showEmojError(int position);

        /**
         * 展示表情发送结果。
         * @param info 信息对象
         * @param position0 结果码
         */
        void showEmojSent(int info, int position0);
    }
}
