package net.ellazo.impl;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.GiftGoodsApi;
import app.contract4.GiftCallbacks;
import app.net.ApiSubscriber;

/**
 * Sends a gift in the voice room ("voice_gift" / "voice_gifts", their vip forms for vip senders)
 * from the sender to the receivers, as part of the combo comboId.
 */
public class GiftSendApiImpl implements GiftCallbacks.Request2 {

    @Override
    public void sendGift(int roomId, int roomType, int giftId, int giftNum, int goodsSendType, int notice,
                         UserInfo sender, UserInfo[] receivers, long comboId, int allMic, int vipLevel,
                         ApiSubscriber<GiftSendRespBean> callback) {
        GiftGoodsApi.sendVoiceGift(roomId, roomType, sender, receivers, giftId, giftNum, comboId,
                goodsSendType, notice, allMic, vipLevel, callback);
    }
}
