package app.contract4;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for sending gifts. sendGiftBatch takes no callback, so its outcome can only reach the
 * caller through GiftSendView. Only showGiftSent carries graffiti and the needBatchCallback flag,
 * which lets one view method serve both the single and the batch send paths.
 */
public interface GiftSendContract {
    /** 送礼请求接口 */
    interface GiftSendRequest {
        /**
         * 发送礼物。
         * @param roomId 房间ID
         * @param giftId 礼物ID
         * @param members 目标用户
         * @param count 礼物数量
         * @param type 礼物类型
         * @param ext 礼物扩展信息
         * @param comboCount 连击数
         * @param callback 结果回调
         */
        void sendGift(int roomId, int giftId, UserInfo[] members, int count, int type, String ext, int comboCount, ApiSubscriber<GiftSendRespBean> callback);
    }

    /** 送礼操作接口 */
    interface GiftSendBatchRequest {
        /**
         * 批量发送礼物。
         * @param roomId 房间ID
         * @param giftId 礼物ID
         * @param members 目标用户
         * @param count 礼物数量
         * @param type 礼物类型
         * @param graffiti 涂鸦信息
         * @param comboCount 连击数
         */
        void sendGiftBatch(int roomId, int giftId, UserInfo[] members, int count, int type, List<GraffitiBean> graffiti, int comboCount);
    }

    /** 送礼结果视图接口 */
    interface GiftSendView extends BaseView {
        /**
         * 展示发送结果。
         * @param bean 发送响应
         * @param graffiti 涂鸦列表
         * @param needBatchCallback 是否需要批量回调
         */
        void showGiftSent(GiftSendRespBean bean, List<GraffitiBean> graffiti, boolean needBatchCallback);

        /**
         * 展示错误码。
         * @param code 错误码
         */
        void showGiftError(int code);
    }
}
