/*
 * Declares the callback contracts for a gift panel: GiftPanelCallback reports the result of a
 * send, GiftPanelView2 is a BaseView that receives selection, send, count and batch-send events,
 * and GiftSendCallback issues the send request. The send request returns nothing. Its
 * GiftSendRespBean result goes to the ApiSubscriber passed in.
 */
package gift.callback;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import app.base.BaseView;

/**
 * 礼物面板回调接口
 */
public interface GiftCallbacks {

    interface GiftPanelCallback {
        void onGiftSent(int event,
                        int panelType,
                        BaseGiftPanelBean currentGiftBean,
                        int giftCount,
                        int anchorId,
                        UserInfo[] seatUser,
                        int sendAllS,
                        int giftSendSource,
                        boolean isMultiGift,
                        int giftFrom);

        /**
         * A failure carries only the first seven parameters of onGiftSent. The send source,
         * multi-gift flag and origin are not passed.
         */
        void onGiftFailed(int event,
                          int panelType,
                          BaseGiftPanelBean currentGiftBean,
                          int giftCount,
                          int anchorId,
                          UserInfo[] seatUser,
                          int sendAllS);
    }

    interface GiftPanelView2 extends BaseView {
        void onGiftSelected(int seatNum, int type);
        void onSendGift(UserInfo[] userList, BaseGiftPanelBean giftBean, int type, int num);
        void onGiftCountChanged(int index, int giftNum);
        void onBatchSend(UserInfo[] userList, BaseGiftPanelBean giftBean, int type, int num, int instanceId);
    }

    /**
     * 发送礼物请求
     */
    interface GiftSendCallback {
        /**
         * Takes one seat user plus an extra array, unlike the panel callbacks, which pass a
         * UserInfo array.
         */
        void sendGift(int giftId,
                      int cateId,
                      int giftPrice,
                      int gift_num,
                      int anchor,
                      int sendAllS,
                      UserInfo seatUser,
                      UserInfo[] extra,
                      int priceType,
                      int position,
                      ApiSubscriber<GiftSendRespBean> apiSubscriber);
    }
}
