/*
 * Static helpers that turn app actions into HTTP requests. Most methods look up an endpoint
 * address by key through UrlManager.getNavUrl, pass their arguments to a service method and hand
 * the caller's callback or subscriber the result. There are two transports. ApiClient's service
 * queues a call with enqueue(callback). ApiManager's account API returns a stream that is mapped
 * through ApiManager.ResponseUnwrapper, composed with AsyncMainTransformer and then subscribed.
 * Many report, logging and moderation calls read the signed-in user's id from UserSession, and
 * several attach the current user's profile, serialized either by userInfoToJson or by
 * LantaRenApi.userInfoToJsonString. The class keeps no state of its own, and the upload methods
 * build multipart form bodies whose file part is wrapped together with the same object that
 * receives the response.
 */
package app.api;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelResult;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserOperatedLog;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PackageListBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.brarito.guigui.userCenter.bean.resp.MySubordinateBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.ProgressRequestBody;
import app.net2.ProgressApiCallback;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.JsonUtils;
import app.util.LoadingHelper;
import app.util.MatchApplyPresenter;
import app.util.MediaFileUtils;
import app.util.RxUtils;
import app.util.SafeNumbers;
import rx.scheduler.AsyncMainTransformer;

/**
 * Every member is static and there are no fields, so the class is used without an instance and
 * each call stands alone.
 */
public class UserRequests {

    /**
     * The user id is a String here, while getUserContracts and most other calls take an int id.
     */
    public static void getContractPositions(String userId, ApiCallback<List<ContractPitBean>> subscriber) {
        String url = UrlManager.getNavUrl("user_relation_contract_position");
        ApiClient.INSTANCE.getApiService().getContractPitList(url, userId).enqueue(subscriber);
    }

    /**
     * Shares updateUserPicture with resetUserBackWall, and only the endpoint key tells the two
     * apart. Changing that service method's parameters therefore affects both. The empty string
     * fills its last argument.
     */
    public static void resetUserHead(int userId, String pic, ApiCallback callback) {
        String url = UrlManager.getNavUrl("revoke_reset_user_head");
        ApiClient.INSTANCE.getApiService().updateUserPicture(url, userId, pic, "").enqueue(callback);
    }

    /**
     * The counterpart of getUnreceivedContracts for one user, chosen by the int id passed here.
     */
    public static void getUserContracts(int userId, ApiCallback<List<UserContractInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("user_relation_contract");
        ApiClient.INSTANCE.getApiService().getUserContracts(url, userId).enqueue(subscriber);
    }

    /**
     * Like resetUserHead and resetRoomName, it sends an empty string as the service's final
     * argument.
     */
    public static void resetNickName(int userId, String nickName, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_reset_nick_name");
        ApiClient.INSTANCE.getApiService().updateNickName(url, userId, nickName, "").enqueue(subscriber);
    }

    /**
     * Takes no user id, unlike getUserContracts; the request carries only the endpoint address.
     */
    public static void getUnreceivedContracts(ApiCallback<List<ContractWaitProcessBean>> subscriber) {
        String url = UrlManager.getNavUrl("user_contract_un_receive");
        ApiClient.INSTANCE.getApiService().getContractWaitList(url).enqueue(subscriber);
    }

    /**
     * Same service method as resetUserHead; only the endpoint key differs.
     */
    public static void resetUserBackWall(int userId, String pic, ApiCallback callback) {
        String url = UrlManager.getNavUrl("revoke_reset_user_back_wall");
        ApiClient.INSTANCE.getApiService().updateUserPicture(url, userId, pic, "").enqueue(callback);
    }

    public static void getBalanceGoods(ApiCallback<List<BalanceGoodsBean>> subscriber) {
        String url = UrlManager.getNavUrl("goods_balance");
        ApiClient.INSTANCE.getApiService().getBalanceGoods(url).enqueue(subscriber);
    }

    /**
     * The current user's profile is built fresh with UserInfo.buildSelf and serialized by
     * LantaRenApi.userInfoToJsonString, not by this class's userInfoToJson. The two serializers
     * can therefore produce different shapes.
     */
    public static void resetUserAudioIntro(int userid, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_reset_user_audio_intro");
        ApiClient.INSTANCE.getApiService().resetAudioIntro(url, userid, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()))
                .enqueue(subscriber);
    }

    /**
     * sortType comes first and the index/length paging pair follows. The same index-then-length
     * order recurs in getLuckUserHistory, getFootMarks, getBlackList, getLickTop and
     * rankUserBalance.
     */
    public static void getUserRelationWorth(int sortType, int index, int length, ApiCallback<BillDealingsBean> subscriber) {
        String url = UrlManager.getNavUrl("user_relation_worth");
        ApiClient.INSTANCE.getApiService().getBillDealings(url, sortType, index, length).enqueue(subscriber);
    }

    /**
     * Uses the same kickRoomUserWithReason service method as prohibitDevice, with identical
     * arguments; only the endpoint key differs.
     */
    public static void revokeProhibitAll(int ownerUserId, int roomId, String message, long ban_time, String externInfo
            , ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_prohibit_all");
        ApiClient.INSTANCE.getApiService().kickRoomUserWithReason(url, ownerUserId, roomId, message, ban_time, externInfo).enqueue(subscriber);
    }

    /**
     * Builds the profile object that removeExclusiveContract and removeContract send as text. A
     * JSONException ends filling at the failing key, but the object built so far is still
     * returned, so callers never get null. With Android's org.json, a null value handed to put
     * removes that key instead of storing JSON null.
     */
    @NonNull
    public static JSONObject userInfoToJson(UserInfo user) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", user.getUserId());
            json.put("surfing", user.getSurfing());
            json.put("nickName", user.getNickName());
            json.put("headPic", user.getHeadPic());
            json.put("passLevelList", JsonUtils.toJson(user.getLevelList()));
            json.put("birthday", user.getBirthday());
            json.put("sex", user.getSex());
            json.put("car", user.getCarId());
            json.put("headgearId", user.getHeadgearId());
            json.put("intro", user.getIntro());
            // The duration key is written only for a positive value. With duration 0 or -1 the
            // object has no duration key at all, while 30 adds "duration":30, so readers must
            // treat a missing key as no duration.
            if (user.getDuration() > 0)
                json.put("duration", user.getDuration());
        } catch (JSONException e) {
            // The exception is only printed, and the method still returns the partly built object.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Stream counterpart of revokeProhibitAll without a room id. The response passes through
     * ApiManager.ResponseUnwrapper before AsyncMainTransformer's transformer is applied, and only
     * then is the subscriber attached, so the subscriber receives the unwrapped value.
     */
    public static void revokeProhibitAll2(int ownerUserId, String message, long ban_time, String externInfo
            , ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_prohibit_all2");
        ApiManager.INSTANCE.getAccountApi().prohibitAll2(url, ownerUserId, message, ban_time, externInfo)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void getUncertifiedGameList(ApiCallback<List<Integer>> callback) {
        String url = UrlManager.getNavUrl("list_user_game_certification_not_auth");
        ApiClient.INSTANCE.getApiService().getUncertifiedGameList(url).enqueue(callback);
    }

    /**
     * Sends roomName and voiceBackId in one request through updateRoomInfo, with externInfo passed
     * through unchanged.
     */
    public static void resetAll(int ownerUserId, int roomId, String roomName, String voiceBackId, String externInfo
            , ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_reset_all");
        ApiClient.INSTANCE.getApiService().updateRoomInfo(url, ownerUserId, roomId, roomName, voiceBackId, externInfo).enqueue(subscriber);
    }

    public static void getUserRingTokens(int toUserId, ApiCallback<List<UserRingTokenInfoBean>> callback) {
        String url = UrlManager.getNavUrl("list_user_ring_token");
        ApiClient.INSTANCE.getApiService().getRingTokenInfo(url, toUserId).enqueue(callback);
    }

    /**
     * Stream-transport relative of resetAll that carries only the owner id and externInfo, using
     * the same map, compose and subscribe chain as revokeProhibitAll2.
     */
    public static void resetAll2(int ownerUserId, String externInfo, ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_reset_all2");
        ApiManager.INSTANCE.getAccountApi().resetAll2(url, ownerUserId, externInfo)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Paged with index and length, and the callback receives a PageBean of LuckGoodsInfoBean.
     */
    public static void getLuckUserHistory(int index, int length, ApiCallback<PageBean<LuckGoodsInfoBean>> callback) {
        String url = UrlManager.getNavUrl("luck_user_history");
        ApiClient.INSTANCE.getApiService().getLuckGoodsPageByIndex(url, index, length).enqueue(callback);
    }

    /**
     * Reuses kickUserFromRoom under the credit-level endpoint, so a change to that service
     * method's parameters affects this call too. creditLevel is a long placed after roomId.
     */
    public static void updateRoomCreditLevel(int ownerUserId, int roomId, long creditLevel, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("revoke_update_room_credit_level");
        ApiClient.INSTANCE.getApiService().kickUserFromRoom(url, ownerUserId, roomId, creditLevel).enqueue(subscriber);
    }

    /**
     * Both this and drawLuck deliver a UserLuckGoodsInfoBean, but they use different endpoint keys
     * and different service methods.
     */
    public static void getLuck(ApiCallback<UserLuckGoodsInfoBean> callback) {
        String url = UrlManager.getNavUrl("luck");
        ApiClient.INSTANCE.getApiService().getUserLuckGoods(url).enqueue(callback);
    }

    /**
     * The shared report endpoint is also used by reportRequestCode, reportOnline,
     * reportContractType, reportChat, reportRoomMic, reportRoom, reportUser and reportContent, and
     * each passes a different fixed number first. This one passes 5. getUser() is dereferenced
     * without a check, so a signed-in user is required.
     */
    public static void reportRoomStatus(int roomid, int voice_type, int appOnlines, int serverOnlines, ApiCallback callback) {
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().syncRoomNumber(url, 5, UserSession.getInstance().getUser().userId, roomid, voice_type
                , appOnlines, serverOnlines).enqueue(callback);
    }

    public static void getLuckHistory(int type, ApiCallback<List<LuckHistoryInfoBean>> callback) {
        String url = UrlManager.getNavUrl("luck_history");
        ApiClient.INSTANCE.getApiService().getLuckHistory(url, type).enqueue(callback);
    }

    /**
     * The log object carries the current user's id, read from UserSession without a null check,
     * together with the operation type. It is sent as a single object rather than as separate
     * fields.
     */
    public static void logUserOperation(int operatedType, ApiCallback<Object> callback) {
        UserOperatedLog log = new UserOperatedLog();
        log.setUserId(UserSession.getInstance().getUser().userId);
        log.setOperatedType(operatedType);
        String url = UrlManager.getNavUrl("user_operated_log");
        ApiClient.INSTANCE.getApiService().reportUserLog(url, log).enqueue(callback);
    }

    /**
     * The second argument is always the fixed string "3,2", so callers cannot change it.
     */
    public static void getMemberships(ApiCallback<List<MembershipBean>> callback) {
        String url = UrlManager.getNavUrl("product_list");
        ApiClient.INSTANCE.getApiService().getMembershipList(url, "3,2").enqueue(callback);
    }

    /**
     * partner_user_id is passed as a String, while the game and position ids are ints.
     */
    public static void showGamePartner(int game_id, String partner_user_id, int position_id, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("show_user_game_partner");
        ApiClient.INSTANCE.getApiService().setGamePartner(url, game_id, partner_user_id, position_id).enqueue(subscriber);
    }

    /**
     * Uses the stream transport with the same unwrap-then-compose chain as the other ApiSubscriber
     * methods, paged by pageIndex and num.
     */
    public static void getInvitationCommissionList(int userId, int pageIndex, int num, ApiSubscriber<MySubordinateBean> subscriber) {
        String url = UrlManager.getNavUrl("invitation_commission_list");
        ApiManager.INSTANCE.getAccountApi().getInvitationCommissionList(url, userId, pageIndex, num)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Joins contract ids in list order with commas and no trailing comma. Ids 7, 9 and 3 become
     * "7,9,3", a single id 7 becomes "7", and an empty list sends "". The order of the list is the
     * order that is sent.
     */
    public static void sortUserContracts(List<UserContractInfoBean> datas, ApiCallback<Object> callback) {
        StringBuilder user_contract_id = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            // Only the last element is appended without a separator; every earlier element is
            // followed by a comma.
            if (i == datas.size() - 1)
                user_contract_id.append(datas.get(i).getUserContractId());
            else {
                user_contract_id.append(datas.get(i).getUserContractId());
                user_contract_id.append(",");
            }
        }
        String url = UrlManager.getNavUrl("user_relation_sort");
        ApiClient.INSTANCE.getApiService().sortUserContracts(url, user_contract_id.toString()).enqueue(callback);
    }

    public static void getPackageList(int type, ApiCallback<PackageListBean> subscriber) {
        String url = UrlManager.getNavUrl("goods_types");
        ApiClient.INSTANCE.getApiService().getPackageList(url, type).enqueue(subscriber);
    }

    /**
     * The JsonArray is sent as its serialized JSON text in one field, not expanded into separate
     * fields.
     */
    public static void sortGamePartners(int game_id, JsonArray sortInfoBeanList, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("sort_user_game_partner");
        ApiClient.INSTANCE.getApiService().sortGameInfo(url, game_id, sortInfoBeanList.toString()).enqueue(subscriber);
    }

    public static void getPartnerNewGiftState(ApiCallback<PartnerNewGiftStateBean> subscriber) {
        String url = UrlManager.getNavUrl("user_relation_user_reward_data");
        ApiClient.INSTANCE.getApiService().getPartnerNewGiftState(url).enqueue(subscriber);
    }

    /**
     * Falls back to user id 0 when nobody is signed in and still sends the request, unlike
     * reportOnline, which stops at 0. It passes 6 first on the shared report endpoint.
     */
    public static void reportRequestCode(String requestJson, int request_code, String did, ApiCallback callback) {
        int userId = UserSession.getInstance().getUser() != null ? UserSession.getInstance().getUser().userId : 0;
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().verifyTrustDevice(url, 6, userId, request_code, requestJson, did)
                .enqueue(callback);
    }

    public static void getRingTokenWall(int userId, int toUserId, ApiCallback<RingTokenListRespondBean> subscriber) {
        String url = UrlManager.getNavUrl("list_ring_token_wall");
        ApiClient.INSTANCE.getApiService().getRingTokenList(url, userId, toUserId).enqueue(subscriber);
    }

    /**
     * Shares the user_relation_unlock_position endpoint with unlockContractPosition, but goes
     * through inviteSeatContract with a target user id.
     */
    public static void unlockPosition(int position_id, int target_user_id, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_relation_unlock_position");
        ApiClient.INSTANCE.getApiService().inviteSeatContract(url, position_id, target_user_id).enqueue(subscriber);
    }

    /**
     * The argument "1" is fixed and cannot be set by the caller.
     */
    public static void getDefaultRechargeType(ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("default_recharge_type");
        ApiClient.INSTANCE.getApiService().getRechargeInfo(url, "1").enqueue(subscriber);
    }

    /**
     * Same endpoint as unlockPosition, but it calls updateSeatContract and sends a contract type
     * instead of a target user.
     */
    public static void unlockContractPosition(int position_id, int contract_type, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_relation_unlock_position");
        ApiClient.INSTANCE.getApiService().updateSeatContract(url, position_id, contract_type).enqueue(subscriber);
    }

    /**
     * Rejects ids that SafeNumbers converts to zero or below, such as "0" or "-5", by calling
     * onError directly with an ApiException of code -9. In that case no request is made, and the
     * callback runs synchronously on the caller's thread instead of later.
     */
    public static void getUserDetail(String userId, ApiCallback<UserDetailBean> subscriber) {
        if (SafeNumbers.INSTANCE.toInt(userId) <= 0) {
            subscriber.onError(new ApiException(-9, "userid < 0"));
        } else {
            String url = UrlManager.getNavUrl("cache_user_detail");
            // The cache_user_detail address is used as a format pattern, and String.format places
            // the id string into it. The id therefore travels inside the address itself.
            url = String.format(url, userId);
            ApiClient.INSTANCE.getApiService().getUserDetail(url).enqueue(subscriber);
        }
    }

    /**
     * ban selects the endpoint: true goes to the ban address and false to the cancel address.
     * ban_time and message are sent through muteUser in both cases.
     */
    public static void setMicrophoneBan(boolean ban, int userId, long ban_time, String message,
                                        ApiCallback<Object> subscriber) {
        String url;
        if (ban)
            url = UrlManager.getNavUrl("revoke_user_ban_microphone");
        else
            url = UrlManager.getNavUrl("cancel_user_ban_microphone");
        ApiClient.INSTANCE.getApiService().muteUser(url, userId, ban_time, message).enqueue(subscriber);
    }

    /**
     * type selects the listing, and index and length page through it.
     */
    public static void getFootMarks(int type, int index, int length, ApiCallback<VisitorDataBean> subscribe) {
        String url = UrlManager.getNavUrl("list_user_foot_mark");
        ApiClient.INSTANCE.getApiService().getVisitorFootprints(url, type, index, length).enqueue(subscribe);
    }

    /**
     * The acting user's id is read from UserSession without a check, then the five goods and state
     * values follow in the order given.
     */
    public static void modifyRevenueGoodsState(int goodsId, int goodsType, int modifyType, int peopleType
            , int showState, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("goods_modify_revenueGoods_state");
        ApiClient.INSTANCE.getApiService().updateGoodsShowState(url, UserSession.getInstance().getUser().userId,
                goodsId, goodsType, modifyType, peopleType, showState).enqueue(subscriber);
    }

    public static void getVisitedNum(ApiCallback<VisitorTotalBean> subscribe) {
        String url = UrlManager.getNavUrl("list_user_visited_num");
        ApiClient.INSTANCE.getApiService().getVisitorTotal(url).enqueue(subscribe);
    }

    /**
     * goodsId is a String here, while unlockGoods takes an int id, and both calls pass goods_type
     * next.
     */
    public static void updateGoodsState(String goodsId, int goods_type, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("goods_update_state");
        ApiClient.INSTANCE.getApiService().exchangeGoods(url, goodsId, goods_type).enqueue(subscriber);
    }

    /**
     * The two numbers after type are always 0 and 500, so callers cannot page through this list
     * beyond that fixed request.
     */
    public static void getRechargeExtractInfo(int type, ApiCallback<PageBean<DiamondWithdrawListBean>> subscriber) {
        String url = UrlManager.getNavUrl("recharge_list_extract_info");
        ApiClient.INSTANCE.getApiService().getDiamondWithdrawList(url, type, 0, 500).enqueue(subscriber);
    }

    /**
     * user_info is sent exactly as the caller built it; no serialization happens here.
     */
    public static void updateUserAttr(String user_info, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("user_update_attr");
        ApiClient.INSTANCE.getApiService().updateUserInfo(url, user_info).enqueue(subscriber);
    }

    public static void getWithdrawSigns(ApiCallback<List<WithdrawSignBean>> subscriber) {
        String url = UrlManager.getNavUrl("recharge_list_user_sign");
        ApiClient.INSTANCE.getApiService().getWithdrawSignList(url).enqueue(subscriber);
    }

    /**
     * The subscriber is handed both to upload.ProgressRequestBody, which wraps the file body, and
     * to the response stream, so one object is tied to the upload and to its result. time and
     * module travel as plain string fields in the same form.
     */
    public static void uploadAppraisalFile(long time, int module, File audio, BaseSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("appraisal_file_upload");
        // RequestBody.create with a File reads the file when the body is written, not here, so the
        // file must still exist when the request is actually sent.
        RequestBody request = RequestBody.create(MediaType.parse("text/plain"), audio);
        upload.ProgressRequestBody body = new
                upload.ProgressRequestBody<Object>(request, subscriber);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The part name is escaped by MediaFileUtils.escapeUnicode before it goes into the part
        // header.
        builder.addFormDataPart("file", MediaFileUtils.escapeUnicode(audio.getName()), body);
        builder.addFormDataPart("time", String.valueOf(time));
        builder.addFormDataPart("module", String.valueOf(module));
        // FORM makes the body multipart/form-data, whereas OkHttp's builder defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();
        ApiManager.INSTANCE.getAccountApi().uploadAppraisalFile(url, build)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Reuses lockGoods with the unlock endpoint, and level is sent after goods_type.
     */
    public static void unlockGoods(int goodsid, int goods_type, int level, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("goods_unlock");
        ApiClient.INSTANCE.getApiService().lockGoods(url, goodsid, goods_type, level).enqueue(subscriber);
    }

    /**
     * Same multipart pattern as uploadAppraisalFile but with an image/jpg body. The caller's type
     * goes in the picAddType field, and the response is sent through uploadMultipart.
     */
    public static void uploadPicture(int type, File file, BaseSubscriber<String> subscriber) {
        String url = UrlManager.getNavUrl("picture_fileUpload");
        RequestBody request = RequestBody.create(MediaType.parse("image/jpg"), file);
        upload.ProgressRequestBody body = new
                upload.ProgressRequestBody<String>(request, subscriber);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file", MediaFileUtils.escapeUnicode(file.getName()), body);
        builder.addFormDataPart("picAddType", String.valueOf(type));
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();
        ApiManager.INSTANCE.getAccountApi().uploadMultipart(url, build)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void getCancelAccountCdTime(ApiCallback<CancelAccountCdBean> subscribe) {
        String url = UrlManager.getNavUrl("second_cancel_cd_time");
        ApiClient.INSTANCE.getApiService().getCancelAccountCd(url).enqueue(subscribe);
    }

    /**
     * Callback-style variant of the picture upload. ProgressRequestBody reports progress to the
     * ProgressApiCallback that also receives the response.
     */
    public static void uploadUserPic(int index, File file, ProgressApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("user_pic_upload");
        RequestBody request = RequestBody.create(MediaType.parse("image/jpg"), file);
        ProgressRequestBody body = new ProgressRequestBody(request, callback);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The field names user_pic and user_pic_index differ from the file field used by
        // uploadPicture, and they must match what this endpoint reads.
        builder.addFormDataPart("user_pic", MediaFileUtils.escapeUnicode(file.getName()), body);
        builder.addFormDataPart("user_pic_index", String.valueOf(index));
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();
        // The body is sent through uploadVoice on the callback transport, so the same callback
        // that wraps the body also receives the response.
        ApiClient.INSTANCE.getApiService().uploadVoice(url, build).enqueue(callback);
    }

    /**
     * Fire-and-forget: there is no callback, and nothing is sent when no user is signed in or the
     * id is 0. The request observable, built with the fixed value 12, is handed to RxUtils.retry
     * together with 8.
     */
    public static void reportOnline() {
        int userId = UserSession.getInstance().getUser() != null ? UserSession.getInstance().getUser().userId : 0;
        if (userId == 0) return;
        String url = UrlManager.getNavUrl("report");
        RxUtils.retry(ApiManager.INSTANCE.getAccountApi().reportOnlineStatus(url, 12, userId), 8);
    }

    public static void cancelApply(int type, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_cancel_apply");
        ApiClient.INSTANCE.getApiService().cancelApply(url, type).enqueue(subscriber);
    }

    /**
     * tag is used directly as the request address and is not resolved through UrlManager. The two
     * -1 arguments are fixed.
     */
    public static void getBillList(String tag, int index, int length, ApiCallback<BillRespBean> subscriber) {
        ApiClient.INSTANCE.getApiService().getMonthBillList(tag, -1, -1, index, length).enqueue(subscriber);
    }

    public static void getCancelMessage(ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("user_cancel_message");
        ApiClient.INSTANCE.getApiService().getCancelMessage(url).enqueue(subscriber);
    }

    /**
     * Sent only for a signed-in user with a nonzero id, with 13 first on the shared report
     * endpoint. RxUtils.retryWithObserver receives 6 and an observer whose onValue clears
     * MatchApplyPresenter's register status, so the clearing depends on a value actually being
     * delivered.
     */
    public static void reportContractType(int contract_type) {
        int userId = UserSession.getInstance().getUser() != null ? UserSession.getInstance().getUser().userId : 0;
        if (userId == 0) return;
        String url = UrlManager.getNavUrl("report");
        RxUtils.retryWithObserver(ApiManager.INSTANCE.getAccountApi().reportContractType(url, 13, userId, contract_type),
                new RxUtils.ValueObserver() {
                    @Override
                    public void onValue(Object value) {
                        MatchApplyPresenter.getInstance().clearRegisterStatus();
                    }
                }, 6);
    }

    /**
     * Same as getBillList, with tag as the address and both -1 values fixed, plus foreign_type as
     * the last argument.
     */
    public static void getBillsByForeignType(String tag, int index, int length, int foreign_type, ApiCallback<BillRespBean> subscriber) {
        ApiClient.INSTANCE.getApiService().getForeignBillList(tag, -1, -1, index, length, foreign_type).enqueue(subscriber);
    }

    public static void recordUserClick(int userId, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("user_click");
        ApiClient.INSTANCE.getApiService().recordUserClick(url, userId).enqueue(callback);
    }

    /**
     * Goes through sendGoodsToUser under the active_ring_token endpoint and attaches the current
     * profile from LantaRenApi.userInfoToJsonString.
     */
    public static void activateRingToken(int goodsId, int goodsType, int toUserId, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("active_ring_token");
        ApiClient.INSTANCE.getApiService().sendGoodsToUser(url, goodsId, goodsType, toUserId,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf())).enqueue(callback);
    }

    public static void getVoiceFollowList(long time, ApiCallback<MyFollowRespBean> subscriber) {
        String url = UrlManager.getNavUrl("voice_follow_list");
        ApiClient.INSTANCE.getApiService().getMyFollowList(url, time).enqueue(subscriber);
    }

    /**
     * Reuses banUserSpeak, as restrictUser does. This one sends the caller's reason to the
     * credit-level endpoint, while restrictUser sends an empty reason to revoke_restrict_user.
     */
    public static void updateUserCreditLevel(int userId, long banTime, String reason, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_update_user_credit_level");
        ApiClient.INSTANCE.getApiService().banUserSpeak(url, userId, banTime, reason, "").enqueue(callback);
    }

    /**
     * Unlike sortUserContracts, every id here is followed by a comma, so ["12", "40"] becomes
     * "12,40,". An empty list sends an empty string. The url is used as given.
     */
    public static void postUserIds(String url, List<String> userIds, ApiCallback callback) {
        StringBuilder joinedIds = new StringBuilder();
        for (String userId : userIds) {
            joinedIds.append(userId + ",");
        }
        ApiClient.INSTANCE.getApiService().removeBlackListUsers(url, joinedIds.toString()).enqueue(callback);
    }

    public static void getRevenueGoods(ApiCallback<List<GiftWallBean>> subscriber) {
        String url = UrlManager.getNavUrl("goods_revenue_goods");
        ApiClient.INSTANCE.getApiService().getGiftWall(url).enqueue(subscriber);
    }

    public static void modifyUserPicLocation(ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_pic_modify_location");
        ApiClient.INSTANCE.getApiService().modifyUserPicLocation(url).enqueue(subscriber);
    }

    /**
     * tag serves as the address, and userId is sent as its string form.
     */
    public static void queryUser(String tag, String userId, ApiCallback subscriber) {
        ApiClient.INSTANCE.getApiService().clearUserCache(tag, userId.toString()).enqueue(subscriber);
    }

    public static void getVoiceViewHistory(ApiCallback<List<MyFollowRespBean.RoomShowInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("voice_view_history");
        ApiClient.INSTANCE.getApiService().getFollowRoomShowList(url).enqueue(subscriber);
    }

    /**
     * The user's id and an index/length pair page through the list, and the callback receives a
     * PageBean of UserPraiseListBean.
     */
    public static void getLickTop(int user_id, int index, int length, ApiCallback<PageBean<UserPraiseListBean>> callback) {
        String url = UrlManager.getNavUrl("user_relation_lick_top");
        ApiClient.INSTANCE.getApiService().getUserPraiseList(url, user_id, index, length).enqueue(callback);
    }

    /**
     * Sends only owner, room and ban_time; unlike revokeProhibitUser, no reason text is included.
     */
    public static void revokeProhibitRoom(int ownerUserId, int roomId, long ban_time, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("revoke_prohibit_room");
        ApiClient.INSTANCE.getApiService().banUserFromRoom(url, ownerUserId, roomId, ban_time).enqueue(subscriber);
    }

    /**
     * The callback is typed to receive an Integer.
     */
    public static void calculateCancelPrice(int userId, ApiCallback<Integer> subscriber) {
        String url = UrlManager.getNavUrl("calculate_cancel_price");
        ApiClient.INSTANCE.getApiService().calculateCancelPrice(url, userId).enqueue(subscriber);
    }

    public static void getRevenueWorthTop(String user_id, ApiCallback callBack) {
        String url = UrlManager.getNavUrl("user_relation_revenue_worth_top");
        ApiClient.INSTANCE.getApiService().getTitle(url, user_id).enqueue(callBack);
    }

    public static void revokeProhibitUser(int ownerUserId, long ban_time, String reason, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("revoke_prohibit_user");
        ApiClient.INSTANCE.getApiService().banUser(url, ownerUserId, ban_time, reason).enqueue(subscriber);
    }

    public static void drawLuck(ApiCallback<UserLuckGoodsInfoBean> callback) {
        String url = UrlManager.getNavUrl("luck_draw");
        ApiClient.INSTANCE.getApiService().getLuckGoodsInfo(url).enqueue(callback);
    }

    public static void revokeWarningUser(int userId, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_warning_user");
        ApiClient.INSTANCE.getApiService().revokeWarningUser(url, userId).enqueue(subscriber);
    }

    /**
     * All three values are passed as strings in the order name, id, userId.
     */
    public static void checkRealName(String name, String id, String userId, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("wy_check");
        ApiClient.INSTANCE.getApiService().verifyRealName(url, name, id, userId).enqueue(callback);
    }

    /**
     * Both mic lists are serialized with JsonUtils.toJson, so pre_mic_list and now_mic_list arrive
     * together in one request. They follow the fixed value 4, the current user's id, roomId and
     * crationType.
     */
    public static void reportRoomMic(int roomId, int crationType, List<MicInfo> pre_mic_list, List<MicInfo> now_mic_list, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().syncMicrophone(url, 4, UserSession.getInstance().getUser().userId, roomId, crationType, JsonUtils.toJson(pre_mic_list), JsonUtils.toJson(now_mic_list))
                .enqueue(subscriber);
    }

    /**
     * The file part is added only when a file is given. When it is, callBack is both wrapped by
     * upload.ProgressRequestBody and subscribed to the unwrapped response.
     */
    public static void uploadBackground(File img_url, BaseSubscriber callBack) {
        String url = UrlManager.getNavUrl("user_update_background");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (img_url != null) {
            RequestBody request = RequestBody.create(MediaType.parse("image/jpg"), img_url);
            upload.ProgressRequestBody body = new upload.ProgressRequestBody<>(request, callBack);
            builder.addFormDataPart("user_pic", MediaFileUtils.escapeUnicode(img_url.getName()), body);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();
        ApiManager.INSTANCE.getAccountApi().uploadBackground(url, build).map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callBack);
    }

    public static void revokeRechargeExtract(String extract_no, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("recharge_revoke_extract");
        ApiClient.INSTANCE.getApiService().cancelWithdraw(url, extract_no).enqueue(subscriber);
    }

    /**
     * json is sent as a single string field, unchanged.
     */
    public static void modifyGameCertification(int game_id, String json, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("modify_user_game_certification");
        ApiClient.INSTANCE.getApiService().uploadGameCertification(url, game_id, json).enqueue(subscriber);
    }

    /**
     * The trailing 4 is fixed and is not exposed to callers.
     */
    public static void checkUserCode(int user_id, String code, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("user_check_code");
        ApiClient.INSTANCE.getApiService().verifyBindCode(url, user_id, code, 4).enqueue(subscriber);
    }

    public static void finishRecharge(String recharge_no, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("recharge_finish");
        ApiClient.INSTANCE.getApiService().finishRecharge(url, recharge_no).enqueue(subscriber);
    }

    public static void moveUserPic(int picIndex, int picToIndex, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_pic_move");
        ApiClient.INSTANCE.getApiService().swapUserPics(url, picIndex, picToIndex).enqueue(subscriber);
    }

    public static void setLoginMode(int userid, int type, ApiCallback callback) {
        String url = UrlManager.getNavUrl("user_login_mode");
        ApiClient.INSTANCE.getApiService().setLoginMode(url, userid, type).enqueue(callback);
    }

    /**
     * receipts is passed through as given, alongside the order number.
     */
    public static void finishProductOrder(String product_order_no, String receipts, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("product_order_finish");
        ApiClient.INSTANCE.getApiService().finishProductOrder(url, product_order_no, receipts).enqueue(subscriber);
    }

    public static void bindInvitationCode(String code, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("bindingUser");
        ApiClient.INSTANCE.getApiService().bindInvitationCode(url, code).enqueue(subscriber);
    }

    /**
     * Redeems an exchange code (cdk) for the current user.
     */
    public static void exchangeCdk(String cdk, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("cdk_exchange");
        ApiClient.INSTANCE.getApiService().exchangeCdk(url, cdk).enqueue(subscriber);
    }

    public static void wearRingToken(int goodsId, int goodsType, int toUserId, int status, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("wear_ring_token");
        ApiClient.INSTANCE.getApiService().updateGoodsGiveState(url, goodsId, goodsType, toUserId, status).enqueue(subscriber);
    }

    /**
     * Deletion goes through setGamePosition with the delete endpoint; there is no dedicated delete
     * service method.
     */
    public static void deleteGamePartner(int game_id, int position_id, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("del_user_game_partner");
        ApiClient.INSTANCE.getApiService().setGamePosition(url, game_id, position_id).enqueue(subscriber);
    }

    public static void convertGoodsBalance(int balance, int goods_type, ApiCallback<List<GoodsNumInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("goods_balance_conversion");
        ApiClient.INSTANCE.getApiService().getGoodsNumByType(url, balance, goods_type).enqueue(subscriber);
    }

    /**
     * The service receives balance first, then the fixed string "2", then sign_id, goods_type,
     * verifyCode and smsType. This order differs from this method's parameter order, so keep the
     * two lists in step when editing either one.
     */
    public static void changeGoodsToCash(String sign_id, int balance, int goods_type, String verifyCode, int smsType
            , ApiCallback<List<GoodsNumInfoBean>> subscriber) {
        String url = UrlManager.getNavUrl("goods_change_cash");
        ApiClient.INSTANCE.getApiService().withdrawBalance(url, balance, "2", sign_id, goods_type, verifyCode, smsType)
                .enqueue(subscriber);
    }

    /**
     * restriction_type is a String, and the current user's profile from
     * LantaRenApi.userInfoToJsonString is attached as the last argument.
     */
    public static void revokeRestrictUser(int ownerUserId, String restriction_type, String message, long ban_time, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_restrict_user");
        ApiClient.INSTANCE.getApiService().restrictUser(url, ownerUserId, restriction_type, message, ban_time,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf())).enqueue(subscriber);
    }

    public static void convertBalance1(int balance, ApiCallback<ExchangeGoldBean> subscriber) {
        String url = UrlManager.getNavUrl("goods_balance1_conversion");
        ApiClient.INSTANCE.getApiService().exchangeGold(url, balance).enqueue(subscriber);
    }

    /**
     * Sends ten text fields in one multipart form with no file part. The field names follow the
     * server rather than the Java parameters: realName goes out as name, payWayType as
     * account_type and payWayAccount as account.
     */
    public static void submitRechargeSign(String realName, String idNumber, String phoneNumber, String payWayType, String payWayAccount, String sign_type, String info_page, String emblem_page, String expiry_start, String expiry_end, ApiCallback subscriber) {
        String url = UrlManager.getNavUrl("recharge_user_sign");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("name", realName);
        builder.addFormDataPart("id_number", idNumber);
        builder.addFormDataPart("phone", phoneNumber);
        builder.addFormDataPart("account_type", payWayType);
        builder.addFormDataPart("account", payWayAccount);
        builder.addFormDataPart("sign_type", sign_type);
        builder.addFormDataPart("info_page", info_page);
        builder.addFormDataPart("emblem_page", emblem_page);
        builder.addFormDataPart("expiry_start", expiry_start);
        builder.addFormDataPart("expiry_end", expiry_end);
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();
        // Sent through the service's uploadPicture method even though this body holds only text
        // fields.
        ApiClient.INSTANCE.getApiService().uploadPicture(url, build).enqueue(subscriber);
    }

    public static void getContractShopInfo(int goodsId, int goodsType, ApiCallback<List<ShopGoodsInfoListBean>> subscriber) {
        String url = UrlManager.getNavUrl("list_contract_shop_info_by_ring_token");
        ApiClient.INSTANCE.getApiService().getShopGoodsList(url, goodsId, goodsType).enqueue(subscriber);
    }

    /**
     * Like reportRequestCode, it sends user id 0 when nobody is signed in instead of skipping. It
     * passes 9 first on the report endpoint and a fixed trailing 0.
     */
    public static void reportChat(int reportedUserId, String content, ApiCallback callback) {
        int userId = UserSession.getInstance().getUser() != null ? UserSession.getInstance().getUser().userId : 0;
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().reportChatMessage(url, 9, userId, reportedUserId, content, 0).enqueue(callback);
    }

    public static void createCustomRecharge(int platformType, int rechargeType, int money, ApiCallback<PayOrderBean> subscriber) {
        String url = UrlManager.getNavUrl("recharge_create_custom");
        // The trailing empty string is fixed, and money is sent as an int.
        ApiClient.INSTANCE.getApiService().createRechargeOrder(url, platformType, rechargeType, money, "").enqueue(subscriber);
    }

    public static void createProductAgreement(int platformType, String product_id, ApiCallback<PayOrderBean> callback) {
        String url = UrlManager.getNavUrl("product_agreement_create");
        // Only the product id reaches the service call.
        ApiClient.INSTANCE.getApiService().createPayOrder(url, product_id).enqueue(callback);
    }

    public static void createRecharge(int platformType, int rechargeType, String rechargeNo, String bagId,
                                      ApiCallback<PayOrderBean> callback) {
        String url = UrlManager.getNavUrl("recharge_create");
        // The service receives bagId before rechargeNo, the reverse of this method's parameter
        // order.
        ApiClient.INSTANCE.getApiService().rechargeOrder(url, platformType, rechargeType, bagId, rechargeNo, "")
                .enqueue(callback);
    }

    public static void createProductOrder(int platformType, String product_id, ApiCallback<PayOrderBean> callback) {
        String url = UrlManager.getNavUrl("product_order_create");
        ApiClient.INSTANCE.getApiService().createProductOrder(url, product_id).enqueue(callback);
    }

    /**
     * Serializes a fresh UserInfo.buildSelf through userInfoToJson, whereas removeContract uses
     * the UserInfo the caller passes.
     */
    public static void removeExclusiveContract(int target_user_id, int contractType, ApiCallback callBack) {
        String url = UrlManager.getNavUrl("user_relation_contract_remove_exclusive");
        ApiClient.INSTANCE.getApiService().updateContractType(url, target_user_id, contractType,
                userInfoToJson(UserInfo.buildSelf()).toString()).enqueue(callBack);
    }

    public static void prohibitDevice(int ownerUserId, int roomId, String message, long ban_time, String externInfo
            , ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("prohibit_device");
        ApiClient.INSTANCE.getApiService().kickRoomUserWithReason(url, ownerUserId, roomId, message, ban_time, externInfo)
                .enqueue(subscriber);
    }

    public static void deleteUserPic(int index, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("user_pic_del");
        ApiClient.INSTANCE.getApiService().deleteUserPic(url, index).enqueue(subscriber);
    }

    public static void reportDownloadTrace(String traceId, ApiCallback<Object> callback, int call_times) {
        String url = UrlManager.getNavUrl("download_trace_report_active");
        // The client id is read from LoadingHelper.getClientId each time this method runs.
        ApiClient.INSTANCE.getApiService().reportTrace(url, traceId, LoadingHelper.getClientId())
                .enqueue(callback);
    }

    public static void removeContract(int target_user_id, UserInfo self, ApiCallback callBack) {
        String url = UrlManager.getNavUrl("user_relation_contract_remove");
        ApiClient.INSTANCE.getApiService().removeContract(url, target_user_id,
                userInfoToJson(self).toString()).enqueue(callBack);
    }

    /**
     * Joins non-empty picture URLs with a comma after each one. URLs "a", "" and "b" give "a,b,",
     * while a null or empty list sends "". The fixed value 3 and the current user's id lead the
     * arguments.
     */
    public static void reportRoom(int roomId, int roomType, int reportType, String content, List<PicListBean> pic_list
            , ApiCallback callback) {
        StringBuilder pic_list_str = new StringBuilder();
        if (pic_list != null && pic_list.size() > 0) {
            for (PicListBean bean : pic_list) {
                // Entries whose URL is null or empty are skipped, so they add no stray commas.
                if (!TextUtils.isEmpty(bean.url)) {
                    pic_list_str.append(bean.url);
                    pic_list_str.append(",");
                }
            }
        }
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().reportRoomContent(url, 3, UserSession.getInstance().getUser().userId, roomId, roomType, reportType, content,
                pic_list_str.toString()).enqueue(callback);
    }

    public static void deleteGameCertification(int game_id, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("del_user_game_certification");
        ApiClient.INSTANCE.getApiService().deleteGameCard(url, game_id).enqueue(subscriber);
    }

    /**
     * Same picture-joining rule as reportRoom, trailing comma included, but with the fixed value 1
     * and the reported user's id instead of room fields.
     */
    public static void reportUser(int userId, int reportType, String content, List<PicListBean> picList
            , ApiCallback callback) {
        StringBuilder pic_list_str = new StringBuilder();
        if (picList != null && picList.size() > 0) {
            for (PicListBean bean : picList) {
                if (!TextUtils.isEmpty(bean.url)) {
                    pic_list_str.append(bean.url);
                    pic_list_str.append(",");
                }
            }
        }
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().reportUserContent(url,
                1, UserSession.getInstance().getUser().userId, userId, reportType, content
                , pic_list_str.toString()).enqueue(callback);
    }

    public static void restrictUser(int userId, long ban_time, ApiCallback<Object> subscriber) {
        String url = UrlManager.getNavUrl("revoke_restrict_user");
        ApiClient.INSTANCE.getApiService().banUserSpeak(url, userId, ban_time, "", "").enqueue(subscriber);
    }

    public static void reportDownloadTraceUser(String traceId, String userId,
                                               ApiCallback<Object> callback, int call_times) {
        String url = UrlManager.getNavUrl("download_trace_report_user");
        ApiClient.INSTANCE.getApiService().reportUserTrace(url, traceId, userId).enqueue(callback);
    }

    /**
     * Goes through checkContract on the report endpoint with the fixed value 2 and the current
     * user's id, read without a check.
     */
    public static void reportContent(String content, String contractType, ApiCallback callback) {
        String url = UrlManager.getNavUrl("report");
        ApiClient.INSTANCE.getApiService().checkContract(url, 2, UserSession.getInstance().getUser().userId, content
                , contractType).enqueue(callback);
    }

    public static void cancelRewardContract(int target_user_id, ApiCallback callBack) {
        String url = UrlManager.getNavUrl("cancel_user_reward_contract");
        ApiClient.INSTANCE.getApiService().cancelRewardContract(url, target_user_id).enqueue(callBack);
    }

    /**
     * Each of the four id sets is a string that the caller builds, passed through unchanged.
     */
    public static void matchVoiceGameCertification(String game_ids, String game_zone_ids, String game_level_ids, String game_location_ids, ApiCallback<NormalRoomInfo> subscriber) {
        String url = UrlManager.getNavUrl("voice_game_certification_match");
        ApiClient.INSTANCE.getApiService().matchGameRoom(url, game_ids, game_zone_ids, game_level_ids,
                game_location_ids).enqueue(subscriber);
    }

    public static void resetRoomPlayDes(int ownerUserId, int roomId, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_reset_room_play_des");
        ApiClient.INSTANCE.getApiService().resetRoomPlayDes(url, ownerUserId, roomId, "").enqueue(callback);
    }

    /**
     * Stream transport, paged by index and length, with the same unwrap-then-compose chain as the
     * other ApiSubscriber methods.
     */
    public static void rankUserBalance(int index, int length, int type, ApiSubscriber<BillRespBean> subscriber) {
        String url = UrlManager.getNavUrl("rank_user_balance");
        ApiManager.INSTANCE.getAccountApi().rankUserBalance(url, index, length, type)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * Uses updateUserAvatarPic under the voice-back endpoint, with an empty final argument.
     */
    public static void resetVoiceBack(int ownerUserId, String img, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_reset_voice_back");
        ApiClient.INSTANCE.getApiService().updateUserAvatarPic(url, ownerUserId, img, "").enqueue(callback);
    }

    public static void getBlackList(int index, int length, ApiCallback<BlackListBean> subscriber) {
        String url = UrlManager.getNavUrl("user_black_list");
        ApiClient.INSTANCE.getApiService().getBlackList(url, index, length).enqueue(subscriber);
    }

    public static void resetRoomName(int ownerUserId, String roomName, ApiCallback callback) {
        String url = UrlManager.getNavUrl("revoke_reset_room_name");
        ApiClient.INSTANCE.getApiService().updateRoomName(url, ownerUserId, roomName, "").enqueue(callback);
    }

    /**
     * The address comes from the caller and is not resolved through UrlManager.
     */
    public static void checkUrlCode(String url, String code, ApiCallback<Object> subscriber) {
        ApiClient.INSTANCE.getApiService().checkUrlCode(url, code).enqueue(subscriber);
    }

    /**
     * message fills the last argument that sibling reset calls such as resetVoiceBack leave empty.
     */
    public static void resetUserBack(int ownerUserId, String img, String message, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_reset_user_back");
        ApiClient.INSTANCE.getApiService().updateUserCoverPic(url, ownerUserId, img, message).enqueue(callback);
    }

    public static void getContractLevel(long version, ApiCallback<ContractLevelResult> callback) {
        String url = UrlManager.getNavUrl("user_relation_contract_level");
        ApiClient.INSTANCE.getApiService().getContractLevels(url, version).enqueue(callback);
    }

    /**
     * Only the owner id and an empty final string are sent.
     */
    public static void resetUserDesc(int ownerUserId, ApiCallback<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_reset_user_desc");
        ApiClient.INSTANCE.getApiService().resetUserDesc(url, ownerUserId, "").enqueue(callback);
    }
}
