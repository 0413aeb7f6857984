package data;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.GiftGoodsApi;
import app.contract4.GiftSendContract;
import app.net.ApiSubscriber;

/**
 * Sends a hand-painted (graffiti) gift in the voice room ("hand_painted_gifts", its vip form for
 * vip senders) with the drawing's data.
 */
public class GiftSendApiImpl implements GiftSendContract.GiftSendRequest {

    @Override
    public void sendGift(int roomId, int roomType, UserInfo[] receivers, int globalNoticeState, int index,
                         String graffitiInfo, int vipLevel, ApiSubscriber<GiftSendRespBean> callback) {
        GiftGoodsApi.sendHandPaintedGift(roomId, roomType, receivers, globalNoticeState, index, graffitiInfo, vipLevel, callback);
    }
}
