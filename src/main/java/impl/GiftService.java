/*
 * Maps each GiftLoader method onto a single API call and passes the arguments and callback
 * unchanged. The pairs are loadGoldBalance to drawGoods, loadCurrentRoom to
 * getCachedVoiceUserInfo, loadGiftsByType to getFriendIntegralState, and loadGoodsNum to
 * getCachedUserVoice.
 */
package impl;

import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api.GiftGoodsApi;
import app.api.UserApi;
import app.contract6.GiftContract;
import app.net.ApiSubscriber;

public class GiftService implements GiftContract.GiftLoader {

    @Override
    public void loadGoldBalance(String drawKey, ApiSubscriber callback) {
        UserApi.drawGoods(drawKey, callback);
    }

    @Override
    public void sendGift(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, String extra, int vip, ApiSubscriber<GoodsNumInfoBean> callback) {
        // All eight arguments are forwarded in the same order, so the two signatures must stay
        // aligned.
        GiftGoodsApi.sendUserGift(userId, giftId, giftNum, goodsSendType, global_notice_state, extra, vip, callback);
    }

    @Override
    public void loadCurrentRoom(String userId, ApiSubscriber<CurrentRoomInfo> callback) {
        UserApi.getCachedVoiceUserInfo(userId, callback);
    }

    @Override
    public void loadGiftsByType(int userId, ApiSubscriber callback) {
        UserApi.getFriendIntegralState(userId, callback);
    }

    @Override
    public void loadGoodsNum(String userId, ApiSubscriber<Integer> callback) {
        UserApi.getCachedUserVoice(userId, callback);
    }

}
