/*
 * Implements the gift-send callback by forwarding every argument unchanged to
 * GiftGoodsApi.sendVoiceGift, which reports the result to the caller's subscriber.
 */
package gift;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.GiftGoodsApi;
import gift.callback.GiftCallbacks;
import app.net.ApiSubscriber;

/**
 * Gift send client
 */

public class GiftSender implements GiftCallbacks.GiftSendCallback {
    @Override
    public void sendGift(int roomId, int roomType, int giftId, int giftNum, int goodsSendType, int notice,
                         UserInfo sender, UserInfo[] receivers, int isAllMic, int vipLevel,
                         ApiSubscriber<GiftSendRespBean> subscriber) {
        // The argument order differs from this method's: sender and receivers come before giftId,
        // and a fixed 0L sits between giftNum and goodsSendType.
        GiftGoodsApi.sendVoiceGift(roomId, roomType, sender, receivers, giftId, giftNum, 0L, goodsSendType, notice, isAllMic, vipLevel, subscriber);
    }
}
