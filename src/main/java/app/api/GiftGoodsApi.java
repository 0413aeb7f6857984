/*
 * Sends gifts and goods to users and room members, and most methods pick a VIP or plain endpoint
 * key from a vip argument. The multi-receiver voice path and the hand-painted method join the
 * receiver ids into one comma-separated string. The voice and hand-painted methods both build a
 * JSON array through buildReceiversJson, with the sender first and each user's room contract
 * attached. Each request then follows the shared chain of ResponseUnwrapper, AsyncMainTransformer
 * and subscribe. The class keeps no state.
 */
package app.api;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.manager2.RoomContractManager;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class GiftGoodsApi {
    public static void sendBatchGoods(List<BatchGoodsSendReq> mList, ApiSubscriber<ArrayList<BatchGoodsSendResp>> callback) {
        String navUrl = UrlManager.getNavUrl("batch_goods_send");
        // mList is handed to batchSendGoods as given. The unwrapped result is a list with one
        // BatchGoodsSendResp per entry the server returns.
        ApiManager.INSTANCE.getAccountApi()
                .batchSendGoods(navUrl, mList)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void sendUserGift(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, String extra, int vip, ApiSubscriber<GoodsNumInfoBean> subscriber) {
        // A vip value above 0 selects vip_user_gift, and 0 or a negative value selects user_gift.
        // The request goes through the same sendGoods call as sendGoods below, which differs only
        // in its endpoint keys.
        String navUrl = UrlManager.getNavUrl(vip > 0 ? "vip_user_gift" : "user_gift");
        ApiManager.INSTANCE.getAccountApi()
                .sendGoods(navUrl, userId, giftId, giftNum, goodsSendType, global_notice_state, extra)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static String buildReceiversJson(UserInfo[] userInfos) {
        JSONArray jsonArray = new JSONArray();
        for (UserInfo userInfo : userInfos) {
            // Adds one JSON element per UserInfo, in array order. Each element comes from
            // toExtraJson with a null first argument and that user's room contract, looked up by
            // user id. An empty array yields "[]".
            jsonArray.put(userInfo.toExtraJson(null, RoomContractManager.getInstance().getRoomContract(userInfo.getUserId())));
        }
        return jsonArray.toString();
    }

    public static void sendVoiceGift(
            int roomId,
            int roomType,
            UserInfo sender,
            UserInfo[] receivers,
            int giftId,
            int num,
            long sendTimesId,
            int goodsSendType,
            int notice,
            int allMic,
            int vipLevel,
            ApiSubscriber<com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean> subscriber
    ) {

        String navUrl;
        String jsonStr;
        // The single-receiver endpoint is used only when there is exactly one receiver and allMic
        // is not 1. A single receiver with allMic equal to 1 still takes the multi endpoint, which
        // is the only one that sends allMic.
        if (receivers.length == 1 && allMic != 1) {
//            单个赠送
            navUrl = UrlManager.getNavUrl(vipLevel > 0 ? "vip_voice_gift" : "voice_gift");
            // The JSON always holds the sender first and then the one receiver.
            jsonStr = buildReceiversJson(new UserInfo[]{sender, receivers[0]});
            ApiManager.INSTANCE.getAccountApi()
                    .sendVoiceGift(navUrl, roomId, roomType, receivers[0].getUserId(), giftId, num, sendTimesId, goodsSendType, notice, jsonStr)
                    .map(new ApiManager.ResponseUnwrapper<>())
                    .compose(AsyncMainTransformer.getTransformer())
                    .subscribe(subscriber);
        } else {
//            多个赠送 或者 全麦送
            navUrl = UrlManager.getNavUrl(vipLevel > 0 ? "vip_voice_gifts" : "voice_gifts");
            StringBuffer accepts = new StringBuffer();
            // Sized one larger than receivers so that the sender sits at index 0 and the receivers
            // fill indexes 1 to n in their original order.
            UserInfo[] userInfoParams = new UserInfo[receivers.length + 1];
            userInfoParams[0] = sender;
            int i = 1;
            for (UserInfo userInfo : receivers) {
                accepts.append(userInfo.getUserId() + ",");
                userInfoParams[i] = userInfo;
                i++;
            }
            // Removes the trailing comma: receivers 11 and 22 build "11,22," and this turns it
            // into "11,22". At least one receiver is required, because an empty array makes
            // substring(0, -1) throw StringIndexOutOfBoundsException before any request is made.
            String acceptsStr = accepts.toString().substring(0, accepts.length() - 1);
            jsonStr = buildReceiversJson(userInfoParams);
            ApiManager.INSTANCE.getAccountApi()
                    .sendVoiceGifts(navUrl, roomId, roomType, acceptsStr, giftId, num, sendTimesId, goodsSendType, notice, allMic, jsonStr)
                    .map(new ApiManager.ResponseUnwrapper<>())
                    .compose(AsyncMainTransformer.getTransformer())
                    .subscribe(subscriber);
        }

    }

    public static void sendHandPaintedGift(int roomId,
                                           int roomType,
                                           UserInfo[] receivers,
                                           int globalNoticeState, int index, String graffitiInfo,
                                           int vip,
                                           ApiSubscriber<GiftSendRespBean> callback) {
//        多个赠送 或者 全麦送
        String navUrl = UrlManager.getNavUrl(vip > 0 ? "vip_hand_painted_gifts" : "hand_painted_gifts");

        StringBuffer accepts = new StringBuffer();
        UserInfo[] userInfoparams = new UserInfo[receivers.length + 1];
        // Unlike sendVoiceGift, the sender is always the current user from UserInfo.buildSelf()
        // and is not a parameter.
        userInfoparams[0] = UserInfo.buildSelf();
        int i = 1;
        for (UserInfo userInfo : receivers) {
            accepts.append(userInfo.getUserId() + ",");
            userInfoparams[i] = userInfo;
            i++;
        }
        // Uses the same trailing-comma trim as sendVoiceGift's multi path, so it also needs at
        // least one receiver.
        String acceptsStr = accepts.toString().substring(0, accepts.length() - 1);
        String jsonStr = buildReceiversJson(userInfoparams);
        ApiManager.INSTANCE.getAccountApi()
                .sendHandPaintedGift(navUrl, roomId, roomType, acceptsStr, globalNoticeState, index, graffitiInfo, jsonStr)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);

    }

    public static void sendGoods(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, String extra, int vip, ApiSubscriber<GoodsNumInfoBean> subscriber) {

        String navUrl;
        // A vip value above 0 selects vip_goods_send, and any other value selects goods_send.
        navUrl = UrlManager.getNavUrl(vip > 0 ? "vip_goods_send" : "goods_send");
        ApiManager.INSTANCE.getAccountApi()
                .sendGoods(navUrl, userId, giftId, giftNum, goodsSendType, global_notice_state, extra)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void sendGoodsRecord(String userId, int giftId, int giftNum, int goodsSendType, int global_notice_state, String extra, ApiSubscriber<Object> subscriber) {
        // Always uses the non-VIP goods_send key and has no vip argument. sendGoodsObject delivers
        // an untyped Object instead of a GoodsNumInfoBean.
        String navUrl = UrlManager.getNavUrl("goods_send");
        ApiManager.INSTANCE.getAccountApi()
                .sendGoodsObject(navUrl, userId, giftId, giftNum, goodsSendType, global_notice_state, extra)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }
}
