/*
 * Issues the voice-room HTTP requests and builds the user JSON they carry, as static methods with
 * no fields of their own. Almost every request method follows the same path. It looks up an
 * endpoint URL by key through UrlManager.getNavUrl, sometimes filling placeholders with
 * String.format. It then calls the matching method on ApiManager.INSTANCE.getAccountApi(), maps
 * the reply through ResponseUnwrapper, applies the transformer from AsyncMainTransformer and
 * subscribes the caller's subscriber. The JSON helpers near the end turn a UserInfo into the
 * message_extern strings that many of those requests send. updateRoom reads its room from
 * RoomManager, and the message senders read contract data from RoomContractManager, both at call
 * time.
 */
package app.api;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RedGoodsVersionInfoBean;
import com.brarito.guigui.lantaren.bean.RedInfoBean;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;
import com.brarito.guigui.lantaren.bean.UserTimeDataInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.bean.VoiceRandomBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.MicInfoListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import app.manager.ContractUtils;
import app.manager2.RoomContractManager;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import app.network2.ApiManager;
import app.network2.ApiManager.ResponseUnwrapper;
import app.network2.UrlManager;
import io.reactivex.Observable;
import rx.scheduler.AsyncMainTransformer;
import upload.ProgressRequestBody;
import app.util.JsonUtils;
import app.util.MediaFileUtils;
import app.util.AppCommonUtils;
import app.util.RxUtils;
import io.reactivex.functions.Function;

public class LantaRenApi {

    /**
     * Sends the room id, time and caller-built extra string as they are; unlike most room calls
     * here it takes no room type.
     */
    public static void revokeDisableMicrophone(int roomId, long time, String extra, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_disable_microphone");
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().revokeDisableMicrophone(url, roomId, time, extra)
                .map(new ResponseUnwrapper<>());
        // Subscribing starts the request and the method returns nothing, so the callback is the
        // only place where the result or an error shows up.
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * Room type is passed as a String here, while most neighbouring methods take an int; the
     * unwrapped payload reaches the subscriber as an Integer.
     */
    public static void getRandomButton(int roomId, String roomType, ApiSubscriber<Integer> subscriber) {
        String url = UrlManager.getNavUrl("voice_random_button");

        Observable<Integer> request = ApiManager.INSTANCE.getAccountApi().getRandomButton(url, roomId, roomType)
                .map(new ResponseUnwrapper<>());

        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    /**
     * 设置房间临时推荐
     *
     * @param time 为0时 表示取消推荐
     */

    public static void setTemporaryRecommend(int room_id, int room_type, long time, ApiSubscriber<Object> callback) {
        // 取消推荐
        if (time == 0) {
            // A time of exactly 0 goes to the cancel endpoint, which receives no time at all.
            // Every other value, negative ones included, goes to the set endpoint below, with the
            // time forwarded unchanged.
            String url = UrlManager.getNavUrl("cancel_temporary_recommend");
            ApiManager.INSTANCE.getAccountApi().cancelTemporaryRecommend(url, room_id,room_type)
                    .map(new ResponseUnwrapper<>())
                    .compose(AsyncMainTransformer.getTransformer())
                    .subscribe(callback);
        } else {
            String url = UrlManager.getNavUrl("temporary_recommend");
            ApiManager.INSTANCE.getAccountApi().setTemporaryRecommend(url, room_id,room_type, time)
                    .map(new ResponseUnwrapper<>())
                    .compose(AsyncMainTransformer.getTransformer())
                    .subscribe(callback);
        }

    }

    /**
     * 设置房间背景图
     */

    public static void chooseBackground(int roomId, String roomBackId, int roomType, ApiSubscriber<Object> callback) {
        // Only the roomBackId string is sent, not a file; updateBackground further down is the
        // method that uploads a file part.
        String url = UrlManager.getNavUrl("voice_background_choice");
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().updateRoomBackground(url, roomId, roomBackId, roomType)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * The red id is sent as a String, and the unwrapped payload is handed on as an Integer without
     * any further check.
     */
    public static void getRedTime(String red_id, ApiSubscriber<Integer> subscriber) {
        String url = UrlManager.getNavUrl("red_time");
        Observable<Integer> request = ApiManager.INSTANCE.getAccountApi().getRedTime(url, red_id)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    /***
     * 获取天降红包列表
     */
    public static void getRedRoomList(int roomId,int roomType, ApiSubscriber<List<RedInfoBean>> subscriber) {
        // The list is passed on as the server returned it after unwrapping; no sorting or
        // filtering happens in this class.
        String url = UrlManager.getNavUrl("red_room_list");
        Observable<List<RedInfoBean>> request = ApiManager.INSTANCE.getAccountApi().getRoomRedList(url, roomId,roomType)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    /**
     * Lists entries for one red id, typed as RoomSkyLuckBean; the id is forwarded as given, with
     * no empty or null check.
     */
    public static void getRedUserList(String redId, ApiSubscriber<List<RoomSkyLuckBean>> callback) {
        String url = UrlManager.getNavUrl("red_user_list");
        Observable<List<RoomSkyLuckBean>> request = ApiManager.INSTANCE.getAccountApi().getRedUserList(url, redId)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /***
     * 天降红包抢红包
     */
    public static void openRed(String redId, ApiSubscriber<Integer> callback) {
        // The unwrapped Integer goes straight to the callback; this method does not inspect it, so
        // any meaning of the value is left to the caller.
        String url = UrlManager.getNavUrl("red_open");
        Observable<Integer> request = ApiManager.INSTANCE.getAccountApi().openRed(url, redId)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * 获取红包物品
     */
    public static void getRedGoods(ApiSubscriber<RedGoodsVersionInfoBean> subscriber) {
        String url = UrlManager.getNavUrl("red_goods");
        // The second argument is the fixed string "0"; callers cannot vary it through this method.
        Observable<RedGoodsVersionInfoBean> request = ApiManager.INSTANCE.getAccountApi().getRedGoods(url, "0")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    /**
     * 设置房间排行榜显示状态
     */
    public static void setRankState(int roomId, int roomType, int show, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("rank_rank_state");

        // The subscriber is a raw ApiSubscriber, so the Object payload passes through unchecked;
        // show is forwarded as an int without validation.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().setRankState(url, roomId, roomType, show)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    /**
     * 获取房间信息
     */
    public static void getRoomInfo(int roomId, int roomType, boolean isGetFromSearch, ApiSubscriber<RoomInfo> subscriber) {
        // A room id of 0 is rejected locally before any URL is built. The subscriber, if present,
        // gets an ApiException with code -9, and a null subscriber means the call silently does
        // nothing.
        if (roomId == 0) {
            if (subscriber != null) {
                subscriber.onFailure(new ApiException(-9, "房间ID为空"));
            }
        } else {
            // 3 表示搜索来源
            int from_page = isGetFromSearch ? 3 : 2;
            // The voice_info template is filled with the room id as a String, so the id becomes
            // part of the URL, while roomType and from_page travel as arguments. For example
            // roomId 1024 with isGetFromSearch false sends from_page 2.
            String url = String.format(UrlManager.getNavUrl("voice_info"), "" + roomId);

            Observable<RoomInfo> request =
                    ApiManager.INSTANCE.getAccountApi().getRoomInfo(url, roomType, from_page)
                            .map(new ResponseUnwrapper<>());
            request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
        }
    }

    public static void getRoomUserList(int roomId, int roomType, int index, int length, ApiSubscriber<UserInfoPageRespBean> subscriber) {
        // Paged request: index and length are forwarded unchanged and are not bounds-checked here;
        // the room id goes into the URL and the type is sent alongside.
        String url = String.format(UrlManager.getNavUrl("voice_user_list"), "" + roomId);

        Observable<UserInfoPageRespBean> request =
                ApiManager.INSTANCE.getAccountApi().getRoomUserList(url, roomType, index, length)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    /**
     * Room id and type are not parameters here but are read from RoomManager while the body is
     * built, so this only targets whichever room RoomManager currently holds.
     */
    public static void updateRoom(String tags, UserInfo userInfo, JSONObject jsonObject, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_admin_update");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("room_id", String.valueOf(RoomManager.getInstance().getRoomIdValue()));
        builder.addFormDataPart("room_type", String.valueOf(RoomManager.getInstance().getRoomType2()));

        // room_attr is optional and a null jsonObject leaves the part out. message_extern is
        // always added, so userInfo must be non-null.
        if (jsonObject != null) {
            builder.addFormDataPart("room_attr", jsonObject.toString());
        }
        builder.addFormDataPart("message_extern", userInfoToJsonString(userInfo));
        // 房间标签
        if (!TextUtils.isEmpty(tags)) {
            // TextUtils.isEmpty treats both null and "" as empty, so neither adds a tags part.
            builder.addFormDataPart("tags", tags);
        }

        // OkHttp's multipart builder defaults to a mixed type, so setting FORM before build is
        // what sends the parts as multipart/form-data.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().updateRoom(url, multipartBody)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getRoomUser(int roomId, int roomType, int userId, ApiSubscriber<UserInfoRespBean> subscriber) {
        // Three placeholders are filled in order with room id, room type and user id, all as
        // Strings, so the API method needs nothing but the URL.
        String url = String.format(UrlManager.getNavUrl("voice_user"), "" + roomId, "" + roomType, "" + userId);

        Observable<UserInfoRespBean> request =
                ApiManager.INSTANCE.getAccountApi().getRoomUser(url)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getMicrophoneList(int roomId, int roomType, final ApiSubscriber<List<MicInfoListRespBean>> subscriber) {
        // Only the room id goes into the URL; the room type is passed separately to the API
        // method.
        String url = String.format(UrlManager.getNavUrl("voice_microphone_list"), "" + roomId);

        Observable<List<MicInfoListRespBean>> request =
                ApiManager.INSTANCE.getAccountApi().getMicrophoneList(url, roomType)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    public static void unfollowRoom(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_unfollow");
        // The user JSON is sent as the extra field; a null userInfo fails inside userInfoToJson
        // before any request is made.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().unfollowRoom(url, roomId, roomType, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void microphoneDown(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_down");
        // Same shape as unfollowRoom: only the endpoint key and API method differ, and the user
        // JSON again describes userInfo.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().microphoneDown(url, roomId, roomType, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    public static void joinRoom(int roomId, int roomType, String password, String actionId, UserInfo userInfo, JSONObject append_content, ApiSubscriber<Object> subscriber) {
        // With no append_content the plain user JSON is sent. Otherwise its keys are merged on
        // top, and a key present in both takes append_content's value; for example {"sex":2}
        // overrides the user's own sex field.
        String toJsonString = append_content == null ? userInfoToJsonString(userInfo) : mergeUserJson(userInfo, append_content);
        String url = UrlManager.getNavUrl("voice_join");
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().enterRoom(url, roomId, roomType, password, actionId, toJsonString)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void keepAlive(int roomId, int roomType, int micId, ApiSubscriber<KeepAliveRespBean> subscriber) {
        String url = UrlManager.getNavUrl("voice_keep");
        // The last argument is always the empty string here; micId is forwarded as given, and the
        // reply is unwrapped into a KeepAliveRespBean.
        Observable<KeepAliveRespBean> request = ApiManager.INSTANCE.getAccountApi().keepAlive(url, roomId, roomType, micId, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getHornMessageList(ApiSubscriber<ArrayList<VoiceHornMessageBean>> callback) {
        // No paging arguments: the whole list comes back in one reply, typed as an ArrayList.
        String url = UrlManager.getNavUrl("voice_horn_message_list");
        Observable<ArrayList<VoiceHornMessageBean>> request =
                ApiManager.INSTANCE.getAccountApi().getHornMessageList(url)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void deleteHornMessage(String horn_message_id, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("del_horn_message");
        // The message id is a String and is forwarded unchecked.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().deleteHornMessage(url, horn_message_id)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void kickFromMicrophone(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_kick");
        // userInfo must be non-null, since its id is read directly. It is also wrapped in a
        // one-element array, so the extra field is a JSON array like [{...}] rather than the
        // single object most calls send.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().kickUserFromMic(url, roomId, roomType, userInfo.getUserId(), usersToJsonArray(new UserInfo[]{userInfo}))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void kickUserById(int roomId, int roomType, int userId, long time, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_kick");
        // Shares the voice_kick endpoint with kickUser but sends an empty string where kickUser
        // sends the user JSON array, for callers that only hold an id; time is forwarded
        // unchanged.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().kickUser(url, roomId, roomType, userId, time, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void kickUser(int roomId, int roomType, UserInfo userInfo, long time, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_kick");
        // Same request as kickUserById, except the id comes from userInfo and the extra field is a
        // one-element user array.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().kickUser(url, roomId, roomType, userInfo.getUserId(), time, usersToJsonArray(new UserInfo[]{userInfo}))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void leaveRoom(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_out");
        // Leaving sends the plain user JSON, the same form joinRoom sends when it has no
        // append_content, with no merge step.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().leaveRoom(url, roomId, roomType, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getBlackList(int roomId, String roomType, int surfing, int index, int length, ApiSubscriber<PageBean<UserInfoRespBean>> subscriber) {
        // Fills the voice_user_black_list2 template with the room id as a String. The room type is
        // a String here, and surfing, index and length are forwarded for the paged query.
        String url = String.format(UrlManager.getNavUrl("voice_user_black_list2"), String.valueOf(roomId));
        Observable<PageBean<UserInfoRespBean>> request = ApiManager.INSTANCE.getAccountApi().getBlackList(url, roomType, surfing, index, length)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getPlayList(int roomId, String roomType, ApiSubscriber<List<RoomPlayInfo>> subscriber) {
        // The key voice_paly_list is used for the lookup exactly as written; roomType is a String
        // here.
        String url = UrlManager.getNavUrl("voice_paly_list");
        Observable<List<RoomPlayInfo>> request =
                ApiManager.INSTANCE.getAccountApi().getRoomPlayList(url, roomId, roomType)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getSelectTalkList(int roomId, int roomType, ApiSubscriber<List<RoomSelectTopicBean>> subscriber) {
        // Reads the topic list for the room; selectTalk and applyTalk further down each send one
        // topicId.
        String url = UrlManager.getNavUrl("voice_select_talk_list");
        Observable<List<RoomSelectTopicBean>> request =
                ApiManager.INSTANCE.getAccountApi().getSelectTalkList(url, roomId, roomType)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void lockMicrophone(int roomId, int roomType, int micId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_lock");
        // Passes the empty string as the last argument, just as unlockMicrophone does on its own
        // endpoint.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().lockMicrophone(url, roomId, roomType, micId, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void receiveContract(UserInfo toUserInfo, String drawKey, String state, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("user_relation_contract_receive");
        // The extra JSON carries two nicknames, n from userInfo and tn from toUserInfo, so both
        // users must be non-null. A JSONException is only logged, and the request is still sent
        // with whatever keys were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("n", userInfo.getNickName());
            jsonObject.put("tn", toUserInfo.getNickName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // toUserInfo's id is read again here; drawKey and state are forwarded as Strings.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().receiveContract(url, toUserInfo.getUserId(), drawKey, state, jsonObject.toString())
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getLuckRoomRank(ApiSubscriber<RoomLuckRanksInfoBean> subscriber) {
        // Always takes the transformed path; callers needing the untransformed observable call
        // fetchLuckRoomRank with false.
        fetchLuckRoomRank(subscriber, true);
    }

    public static void fetchLuckRoomRank(ApiSubscriber<RoomLuckRanksInfoBean> subscriber, boolean asyc) {
        // String.format gets only the template, with no values to fill in.
        String url = String.format(UrlManager.getNavUrl("luck_room_rank"));
        Observable<RoomLuckRanksInfoBean> request = ApiManager.INSTANCE.getAccountApi().getRoomLuckRanks(url)
                .map(new ResponseUnwrapper<>());
        // s0 returns a new observable, so the result is assigned back to request before the
        // subscription below.
        if (asyc) {
            request = request.compose(AsyncMainTransformer.getTransformer());

        }
        // When asyc is false the subscriber is attached to the unwrapped observable with no
        // transformer, so any scheduling comes only from what the API method itself returns.
        request.subscribe(subscriber);
    }

    public static void getLuckGoods(int luck_type, ApiSubscriber<LuckGoodsTurntableDatas> subscriber) {
        String url = String.format(UrlManager.getNavUrl("luck_goods"));
        Observable<List<LuckGoodsInfoBean>> request = ApiManager.INSTANCE.getAccountApi().getLuckGoodsList(url, luck_type)
                .map(new ResponseUnwrapper<>());
        // The reply is turned into a LuckGoodsTurntableDatas before the transformer is composed,
        // so this mapping sits ahead of it in the chain and runs wherever that chain places
        // upstream work.
        request.map(new Function<List<LuckGoodsInfoBean>, LuckGoodsTurntableDatas>() {
            @Override
            public LuckGoodsTurntableDatas apply(List<LuckGoodsInfoBean> luckGoodsInfoBeans) throws Exception {
                // The collections are filled in list order, so decs, bitmaps and prices share
                // indexes with luckGoodsInfoBeans. An empty list gives empty collections and an
                // empty mapping.
                ArrayList<String> decs = new ArrayList<>();
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                ArrayList prices = new ArrayList<>();
                Map positionMap = new HashMap<>();
                int index = 0;
                for (LuckGoodsInfoBean bean : luckGoodsInfoBeans) {
                    decs.add(bean.getName());
                    // Prices become Strings by concatenation; for example a price of 88 is stored
                    // as "88".
                    prices.add("" + bean.getGoodsPrice());
                    Bitmap bitmap;
                    // 同步加载奖品图片，失败时使用应用图标
                    try {
                        // submit().get() blocks until the image is ready, sized to 500 by 500. Any
                        // Throwable, including a load failure or Glide refusing a blocking get on
                        // the main thread, is caught and replaced by the launcher icon, so one bad
                        // image does not fail the whole list.
                        bitmap = Glide.with(App.instance).asBitmap().load(UrlManager.getImageUrl(bean.getPic()))
                                .override(500, 500).submit().get();
                    } catch (Throwable e) {
                        bitmap = AppCommonUtils.decodeBitmapResource(com.brarito.guigui.R.mipmap.ic_launcher_round);
                    }
                    bitmaps.add(bitmap);
                    // Keyed by draw position, with the list index as the value. If two beans share
                    // a draw position, the later index overwrites the earlier, leaving fewer
                    // entries than beans.
                    positionMap.put(bean.getDrawPosition(), index);
                    index++;
                }
                // HashMap order is not defined, so the entries are sorted by list index. Example:
                // draw positions 5, 2, 7 at indexes 0, 1, 2 give the mapping [5=0, 2=1, 7=2],
                // which is back in list order.
                ArrayList entries = new ArrayList<>(positionMap.entrySet());
                Collections.sort(entries, new Comparator<Map.Entry<Integer, Integer>>() {
                    @Override
                    public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                        return o1.getValue().compareTo(o2.getValue());
                    }
                });
                LuckGoodsTurntableDatas datas = new LuckGoodsTurntableDatas();
                datas.setBitmaps(bitmaps);
                datas.setDecs(decs);
                datas.setPrices(prices);
                datas.setLuckGoodsInfoBeans(luckGoodsInfoBeans);
                datas.setDrawPositionmapping(entries);
                return datas;
            }
        }).compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void addAdmin(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_admin_add");
        // The target's id and its JSON both come from userInfo, so it must be non-null;
        // removeAdmin sends the same pair to its own endpoint.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().setRoomAdmin(url, roomId, roomType, userInfo.getUserId(), userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void selectTalk(int roomId, int roomType, int topicId, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_talk_select");
        // topicId is forwarded unchanged, with the JSON of userInfo as the extra field.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().selectTalk(url, roomId, roomType, topicId, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void applyTalk(int roomId, int roomType, int topicId, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_talk_apply");
        // Same arguments as selectTalk, sent to the voice_talk_apply endpoint instead.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().applyTalk(url, roomId, roomType, topicId, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void sendHornMessage(int room_id, int gift_id,
                          String content, int comboIndex,List<AtUser> atUsers,String message_extern, ApiSubscriber<ArrayList<VoiceHornResponse>> callback) {
        // The at-user field defaults to the empty string, so a null or empty list sends "" rather
        // than "[]"; only a non-empty list is serialized with JsonUtils.
        String atUserJson = "";
        if (atUsers != null && atUsers.size() > 0){
            atUserJson = JsonUtils.toJson(atUsers);
        }
        String url = UrlManager.getNavUrl("voice_horn_message");
        // message_extern is taken here as a prebuilt string rather than built from a UserInfo; the
        // reply is unwrapped as a list of VoiceHornResponse.
        Observable<ArrayList<VoiceHornResponse>> request = ApiManager.INSTANCE.getAccountApi().sendVoiceHorn(url, room_id, gift_id, content, comboIndex,atUserJson,message_extern)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void sendMessage(int roomId, int roomType, int toUserId, int messageType, String content, String extern,
                                   int vip, ApiSubscriber<String> subscriber) {
        // Any vip value above 0 selects the VIP endpoint, and 0 or negative uses the normal one.
        // For example vip 1 posts to vip_voice_message and vip 0 to voice_message.
        String url = UrlManager.getNavUrl(vip > 0 ? "vip_voice_message" : "voice_message");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Numeric values become form strings by concatenation; content and extern are added as
        // given.
        builder.addFormDataPart("room_id", "" + roomId);
        builder.addFormDataPart("room_type", "" + roomType);
        builder.addFormDataPart("user_id", "" + toUserId);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("message_type", "" + messageType);
        builder.addFormDataPart("message_extern", extern);
        builder.setType(MultipartBody.FORM);
        Observable<String> request = ApiManager.INSTANCE.getAccountApi().sendMessage(url, builder.build())
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    /**
     * Builds the extern from userInfo and delegates to sendMessage, so vip picks the endpoint
     * exactly as it does there; userInfo must be non-null.
     */
    public static void sendUserMessage(int roomId, int roomType, UserInfo userInfo, int toUserId, int messageType, String content,
                                       int vip, ApiSubscriber<String> subscriber) {
        // The extra JSON carries the sender's contract info and the super-CP flag,
        // read from RoomContractManager at send time.
        sendMessage(roomId, roomType, toUserId, messageType, content,
                userInfo.toExtraJson(null, RoomContractManager.getInstance().getRoomContract(userInfo.getUserId()),
                        RoomContractManager.getInstance().isSuperCP()).toString(), vip, subscriber);
    }

    public static void sendPicMessage(int roomId, int roomType, UserInfo userInfo, int toUserId, int messageType, File file,
                                      BaseSubscriber<String> subscriber) {
        // Whatever getRoomContract returns for this user, and the current super-CP flag, are read
        // once here and passed to toExtraJson below.
        RoomContractInfo contractInfo = RoomContractManager.getInstance().getRoomContract(userInfo.getUserId());
        boolean enabled = RoomContractManager.getInstance().isSuperCP();
        // Picture messages always use the voice_message endpoint; this method has no vip switch.
        String url = UrlManager.getNavUrl("voice_message");
        // The part is labelled image/jpg whatever the file's real format. OkHttp reads a file body
        // when it writes the request, so the file must still exist when the request runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The same subscriber is handed to ProgressRequestBody and later subscribed to the
        // request, so it is tied to both the upload body and the result.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, subscriber);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file name passes through MediaFileUtils.escapeUnicode before it becomes the
        // multipart filename.
        builder.addFormDataPart("pic", MediaFileUtils.escapeUnicode(file.getName()), progressRequestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        // 消息类型固定为 3
        Observable<String> request = ApiManager.INSTANCE.getAccountApi().sendPicMessage(url, roomId, roomType, toUserId, 3,
                        userInfo.toExtraJson(null, contractInfo, enabled).toString(), multipartBody)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void unlockMicrophone(int roomId, int roomType, int micId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_unlock");
        // Mirrors lockMicrophone, with the same arguments and trailing empty string, on the unlock
        // endpoint.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().unlockMicrophone(url, roomId, roomType, micId, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getSystemAdminList(int roomId, int roomType, ApiSubscriber<List<UserInfoRespBean>> subscriber) {
        // The room id is formatted into the URL as an int and also sent as an argument, together
        // with the type.
        String url = String.format(UrlManager.getNavUrl("voice_system_admin_list"), roomId);
        Observable<List<UserInfoRespBean>> request = ApiManager.INSTANCE.getAccountApi().getSystemAdminList(url, roomId, roomType)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getUserAdminList(int roomId, int roomType, ApiSubscriber<List<UserInfoRespBean>> subscriber) {
        // Same shape as getSystemAdminList, using the user admin list template.
        String url = String.format(UrlManager.getNavUrl("voice_user_admin_list"), roomId);
        Observable<List<UserInfoRespBean>> request = ApiManager.INSTANCE.getAccountApi().getUserAdminList(url, roomId, roomType)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    public static void getLuckTimes(int luck_type, ApiSubscriber<UserLuckTimesInfoBean> subscriber) {
        // No URL placeholders are filled here. luck_type is forwarded as an int, while the history
        // calls below take it as a String.
        String url = String.format(UrlManager.getNavUrl("luck_times"));
        Observable<UserLuckTimesInfoBean> request = ApiManager.INSTANCE.getAccountApi().getUserLuckTimes(url, luck_type)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getLuckUserHistory(String luck_type, int index, int length, ApiSubscriber<PageBean<LuckGoodsInfoBean>> subscriber) {
        String url = String.format(UrlManager.getNavUrl("luck_user_history"));
        // Paged by index and length, with luck_type as a String.
        Observable<PageBean<LuckGoodsInfoBean>> request = ApiManager.INSTANCE.getAccountApi().getLuckUserHistory(url, luck_type, index, length)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void banHornMessage(int userId, long banTime, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("ban_user_horn_message");
        // Only a user id and a ban length are sent; no room is named.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().banHornMessage(url, userId, banTime)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void getLuckUserRank(ApiSubscriber<UserLuckRanksInfoBean> subscriber) {
        // Defaults to the transformed path, like getLuckRoomRank.
        fetchLuckUserRank(subscriber, true);
    }


    /**
     * Same pattern as fetchLuckRoomRank: when asyc is set, the transformed observable from s0
     * replaces the request used by the subscription below.
     */
    public static void fetchLuckUserRank(ApiSubscriber<UserLuckRanksInfoBean> subscriber, boolean asyc) {
        String url = String.format(UrlManager.getNavUrl("luck_user_rank"));
        Observable<UserLuckRanksInfoBean> request = ApiManager.INSTANCE.getAccountApi().getUserLuckRanks(url)
                .map(new ResponseUnwrapper<>());
        if (asyc) {
            request = request.compose(AsyncMainTransformer.getTransformer());

        }
        request.subscribe(subscriber);
    }

    public static void luckRoomDraw(int times, int num, int room_id, int room_type, ApiSubscriber<UserLuckGoodsInfoBean> subscriber) {
        String url = String.format(UrlManager.getNavUrl("luck_room_draw"));
        // times, num, room_id and room_type are forwarded unchanged; nothing here rejects a zero
        // or negative count.
        Observable<UserLuckGoodsInfoBean> request = ApiManager.INSTANCE.getAccountApi().luckRoomDraw(url, times, num, room_id, room_type)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getLuckUserHistoryGroup(String luck_type, int index, int length, ApiSubscriber<PageBean<WinningHistoryBean>> callback) {
        // Same paging arguments as getLuckUserHistory, but the reply items are WinningHistoryBean.
        String url = UrlManager.getNavUrl("luck_user_history_group");
        Observable<PageBean<WinningHistoryBean>> request = ApiManager.INSTANCE.getAccountApi().getLuckUserHistoryGroup(url, luck_type, index, length)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void cleanMicrophone(int openType, int roomId, int roomType, int micId, ApiSubscriber callback) {
        // The fire endpoint is the default; only openType 2 switches to the gift endpoint, so any
        // other value, 0 or 3 for example, goes to the fire one.
        String url = UrlManager.getNavUrl("voice_microphone_clean_fire");
        if (openType == 2) {  //类型 2-礼物
            url = UrlManager.getNavUrl("voice_microphone_clean_gift");
        }
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().clearMicrophone(url, roomId, roomType, micId)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void createRoom(String roomName, int mode, String tags, ApiSubscriber<Object> subscriber) {
        String url = UrlManager.getNavUrl("voice_add");
        JSONObject jsonObject = new JSONObject();
        try {
            // room_attr uses numbered keys, with 1 holding the name and 2 the mode as a String;
            // for example name Lounge with mode 1 gives {"1":"Lounge","2":"1"}. A JSONException is
            // only logged.
            jsonObject.put("1", roomName);
            jsonObject.put("2", mode + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("room_attr", jsonObject.toString());
        // 房间标签
        if (!TextUtils.isEmpty(tags)) {
            // Same tags rule as updateRoom: a null or empty tags string adds no part.
            builder.addFormDataPart("tags", tags);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().createRoom(url, multipartBody)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    public static void updateBackground(File file, BaseSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("voice_update_background");


        // Only the room_pic part is sent, with no room id or type in this body, and the file is
        // labelled image/jpg.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // callback is wrapped into the upload body as well as subscribed to the request below.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, callback);


        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("room_pic", MediaFileUtils.escapeUnicode(file.getName()), progressRequestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().updateBackground(url, multipartBody)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }


    public static void banMicrophoneVoice(int roomId, int roomType, int micId, ApiSubscriber subscriber) {
        // The trailing argument is the empty string, and micId is forwarded unchanged.
        String url = UrlManager.getNavUrl("voice_microphone_voice_ban");
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().banMicrophoneVoice(url, roomId, roomType, micId, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }


    public static void followRoom(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_follow");
        // Counterpart of unfollowRoom, with the same arguments on the follow endpoint.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().followRoom(url, roomId, roomType, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void banMicrophone(int roomId, int roomType, int user_id, long time, String message_extern, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("voice_microphone_ban");
        // banMicrophone and banMessage call the same ban method with the same argument list and
        // differ only in the endpoint key; message_extern is a caller-built string.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().ban(url, roomId, roomType, user_id, time, message_extern)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void unbanMicrophone(int roomId, int roomType, String userIds, String message_extern, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("voice_microphone_unban");
        // User ids travel as one String; this shares the unban API method with unbanMessage, and
        // only the endpoint key differs.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().unban(url, roomId, roomType, userIds, message_extern)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void refreshOrganToken(int roomId, int roomType, ApiSubscriber<String> callback) {
        String url = UrlManager.getNavUrl("refresh_organ_token");
        // The reply is delivered as an unwrapped String.
        Observable<String> request = ApiManager.INSTANCE.getAccountApi().refreshOrganToken(url, roomId, roomType)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void getBanMicList(int roomId, int roomType, int surfing, int index, int length, ApiSubscriber<PageBean<UserInfoRespBean>> callback) {
        // Reuses getBanUserList with the ban-mic template, so only the URL tells this request
        // apart from getBanList.
        String url = String.format(UrlManager.getNavUrl("voice_user_ban_mic_list"), String.valueOf(roomId));
        Observable<PageBean<UserInfoRespBean>> request = ApiManager.INSTANCE.getAccountApi().getBanUserList(url, roomType, surfing, index, length)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void refuseMicrophoneInvite(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_invite_refuse");
        // The JSON of userInfo is the only extra data sent beyond room id and type.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().refuseMicrophoneInvite(url, roomId, roomType, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void banMessage(int roomId, int roomType, int user_id, long time, String message_extern, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("voice_message_ban");
        // Same ban call as banMicrophone, on voice_message_ban; banUserMessage uses this key as
        // well, but with a two-user JSON array.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().ban(url, roomId, roomType, user_id, time, message_extern)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void removeAdmin(int roomId, int roomType, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_admin_sub");
        // Counterpart of addAdmin: the same id and user JSON pair, sent to the voice_admin_sub
        // endpoint.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().removeRoomAdmin(url, roomId, roomType, userInfo.getUserId(), userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getBanList(int roomId, int roomType, int surfing, int index, int length, ApiSubscriber<PageBean<UserInfoRespBean>> callback) {
        // Same API method as getBanMicList, with the voice_user_ban_list template.
        String url = String.format(UrlManager.getNavUrl("voice_user_ban_list"), String.valueOf(roomId));
        Observable<PageBean<UserInfoRespBean>> request = ApiManager.INSTANCE.getAccountApi().getBanUserList(url, roomType, surfing, index, length)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void unbanMessage(int roomId, int roomType, String userIds, String message_extern, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("voice_message_unban");
        // Same unban call as unbanMicrophone, on the voice_message_unban endpoint that
        // unbanUserMessage also uses.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().unban(url, roomId, roomType, userIds, message_extern)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void revokeCleanMicrophonePic(int roomId, String extra, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_clean_microphone_pic");
        // extra is forwarded as is; no room type is sent.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().revokeCleanMicrophonePic(url, roomId, extra)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void updateGame(String gameId, ApiSubscriber<String> callback) {
        // Only the game id is sent; the request names no room.
        String url = UrlManager.getNavUrl("voice_update_game");
        Observable<String> request =
                ApiManager.INSTANCE.getAccountApi().updateGame(url, gameId)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void revokeCleanMicrophoneName(int roomId, String extra, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_clean_microphone_name");
        // Same shape as revokeCleanMicrophonePic, on the name endpoint.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().revokeCleanMicrophoneName(url, roomId, extra)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void unbanMicrophoneVoice(int roomId, int roomType, int micId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_voice_unban");
        // Mirrors banMicrophoneVoice, with the same arguments and trailing empty string.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().unbanMicrophoneVoice(url, roomId, roomType, micId, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void revokeRoomWarningMessage(int roomId, int messageType, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_room_warning_message");
        // messageType is forwarded as an int alongside the room id.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().revokeRoomWarningMessage(url, roomId, messageType)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void revokeWarningRoom(int roomId, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("revoke_warning_room");
        // Takes only the room id.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().revokeWarningRoom(url, roomId)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void banUserMessage(int roomId, int roomType, int userId, long time, UserInfo sender, UserInfo receiver, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_message_ban");
        // sender and receiver are serialized in that order into one array, such as
        // [{sender},{receiver}]. Both must be non-null, because userInfoToJson reads them without
        // a check.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().banUserMessage(url, roomId, roomType, userId, time, usersToJsonArray(new UserInfo[]{sender, receiver}))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void unbanUserMessage(int roomId, int roomType, int userId, UserInfo sender, UserInfo receiver, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_message_unban");
        // Sends the same two-user array as banUserMessage, but with no time.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().unbanUserMessage(url, roomId, roomType, userId, usersToJsonArray(new UserInfo[]{sender, receiver}))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void unkickUsers(int roomId, String roomType, String userIds, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_unkick");
        // A raw Observable, so the reply reaches the subscriber untyped; roomType is a String
        // here.
        Observable request = ApiManager.INSTANCE.getAccountApi().unkickUsers(url, roomId, roomType, userIds, userInfoToJsonString(userInfo))
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void startMicrophoneTime(int roomId, int roomType, int micId, long time, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_time_start");
        // time is forwarded unchanged with the empty string as the last argument;
        // endMicrophoneTime takes no time.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().startMicrophoneTime(url, roomId, roomType, micId, time, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void endMicrophoneTime(int roomId, int roomType, int micId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_time_end");
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().endMicrophoneTime(url, roomId, roomType, micId, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void cleanRoomSendRank(int roomId, int roomType, ApiSubscriber subscriber) {
        // Takes only room id and type; the subscriber gets the unwrapped Object.
        String url = UrlManager.getNavUrl("rank_room_send_clean");
        Observable<Object> request =
                ApiManager.INSTANCE.getAccountApi().cleanRoomSendRank(url, roomId, roomType)
                        .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getRoomSendRank(int roomId, int roomType, ApiSubscriber<List<GiftRecordRespBean>> subscriber) {
        String url = UrlManager.getNavUrl("rank_room_send");
        Observable<List<GiftRecordRespBean>> request = ApiManager.INSTANCE.getAccountApi().getRoomSendRank(url, roomId, roomType)
                .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void getWeekGoodsList(ApiSubscriber<List<Integer>> callback) {
        String url = UrlManager.getNavUrl("rank_week_goods_list");
        // The unwrapped payload is a list of Integers, passed on without mapping.
        Observable<List<Integer>> request = ApiManager.INSTANCE.getAccountApi().getWeekGoodsList(url)
                .map(new ResponseUnwrapper<>());

        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void setMicrophonePic(int room_id, String room_type, int microphone_index, File file, BaseSubscriber callback) {
        // The picture part is optional: with a null file, only the room, index and extern parts
        // are sent.
        String url = UrlManager.getNavUrl("voice_microphone_pic");

        MultipartBody.Builder builder = new MultipartBody.Builder();

        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, callback);
            // callback is also wrapped into the upload body, so it is tied to the file part as
            // well as the result.
            builder.addFormDataPart("microphone_pic", MediaFileUtils.escapeUnicode(file.getName()), progressRequestBody);
        }
        builder.addFormDataPart("room_id", String.valueOf(room_id));
        builder.addFormDataPart("room_type", room_type);
        builder.addFormDataPart("microphone_index", String.valueOf(microphone_index));


        // The extern JSON describes UserInfo.buildSelf(), not a caller-supplied user.
        builder.addFormDataPart("message_extern", userInfoToJsonString(UserInfo.buildSelf()));

        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().setMicrophonePic(url, multipartBody)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void setMicrophoneName(int room_id, int room_type, int microphone_index, String microphone_name, ApiSubscriber callback) {
        String url = UrlManager.getNavUrl("voice_microphone_name");

        // room_type is converted to a String before the call, and the extern again comes from
        // UserInfo.buildSelf().
        Observable<Object> request =
                ApiManager.INSTANCE.getAccountApi().setMicrophoneName(url, room_id, String.valueOf(room_type
                        ), microphone_index, microphone_name, userInfoToJsonString(UserInfo.buildSelf()))
                        .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void microphoneUpWithGift(int roomId, int roomType, int micId, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_up_with_gift");

        // micId and the user JSON are sent together in one request.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().microphoneUpWithGift(url, roomId, roomType, micId, userInfoToJsonString(userInfo))
                .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void useProp(int goodsId, int goodsNum, ApiSubscriber<List<GoodsNumInfoBean>> callback) {
        // goodsId and goodsNum are forwarded as given; the reply is a list of GoodsNumInfoBean.
        String url = UrlManager.getNavUrl("prop_use");
        Observable<List<GoodsNumInfoBean>> request =
                ApiManager.INSTANCE.getAccountApi().useProp(url, goodsId, goodsNum)
                        .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void updateUserList(String user_ids, ApiSubscriber callback) {
        // user_ids is one String, forwarded unchanged.
        String url = UrlManager.getNavUrl("user_list_update");

        Observable<Object> request =
                ApiManager.INSTANCE.getAccountApi().updateUserList(url, user_ids)
                        .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void setUserVoice(int room_id, int room_type, int user_id, boolean open) {
        // open picks the endpoint: true gives user_voice_open, false gives user_voice_close.
        String url = open ? UrlManager.getNavUrl("user_voice_open") : UrlManager.getNavUrl("user_voice_close");
        Observable<Object> request =
                ApiManager.INSTANCE.getAccountApi().setUserVoice(url, room_id, room_type, user_id, "")
                        .map(new ResponseUnwrapper<>());
        // No subscriber is attached here. The transformed observable is handed to RxUtils.retry
        // with the value 2, and no caller is told the outcome.
        RxUtils.retry(request.compose(AsyncMainTransformer.getTransformer()), 2);
    }

    public static void getUserList(ApiSubscriber callback) {
        String url = UrlManager.getNavUrl("user_list");
        Observable<Object> request =
                ApiManager.INSTANCE.getAccountApi().getUserList(url)
                        .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static String buildApplyMessage(UserInfo userInfo, String complexContent) {
        // Starts from the full user JSON and adds applyMessage; a JSONException is only logged,
        // and the user JSON is still returned.
        final JSONObject jObject = userInfoToJson(userInfo);
        try {
            jObject.put("applyMessage", complexContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject.toString();
    }

    public static String mergeUserJson(UserInfo userInfo, JSONObject json) {
        final JSONObject object = userInfoToJson(userInfo);
        try {
            // Copies every top-level key of json over the user JSON, so a shared key keeps json's
            // value. Because the catch is broad, a null json or a failure part way returns the
            // user JSON with whatever was copied so far.
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                object.put(key, json.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Builds a fresh JSONObject from the fields of userInfo, which must be non-null because its
     * getters are called unguarded. A JSONException stops the filling and is only logged, yet the
     * object built so far is still returned, which keeps the NonNull contract.
     */
    @NonNull
    public static JSONObject userInfoToJson(UserInfo userInfo) {
        final JSONObject object = new JSONObject();
        try {
            // These key names are the format of every message_extern built from this method, so
            // renaming one changes every request that carries it.
            object.put("userId", userInfo.getUserId());
            object.put("surfing", userInfo.getSurfing());
            object.put("nickName", userInfo.getNickName());
            object.put("headPic", userInfo.getHeadPic());
            // The level list is stored as a JSON string produced by JsonUtils, not as a nested
            // array.
            object.put("passLevelList", JsonUtils.toJson(userInfo.getLevelList()));
            object.put("birthday", userInfo.getBirthday());
            object.put("sex", userInfo.getSex());
            object.put("carId", userInfo.getCarId());
            object.put("headgearId", userInfo.getHeadgearId());
            object.put("chatBubbleId", userInfo.getChatBubbleId());
            object.put("nickPendantId", userInfo.getNickPendantId());
            object.put("intro", userInfo.getIntro());
            object.put("userType", userInfo.getUserType());
            object.put("newUser", userInfo.isNewUser());
            object.put("gifType", userInfo.getGifType());
            object.put("weight", userInfo.getWeight());
            object.put("height", userInfo.getHeight());
            object.put("labels", userInfo.getLabels());
            object.put("useRedName",userInfo.getUseRedName());
            object.put("messageBanTime",userInfo.getMessageBanTime());
            object.put("currentIntoVoiceTips",userInfo.getCurrentIntoVoiceTips());
            // identifyId, certificateId and picProtection are read as fields rather than through
            // getters.
            object.put("identifyId", userInfo.identifyId);
            object.put("certificateId",userInfo.certificateId);
            object.put("colorfulNameId",userInfo.getColorfulNameId());
            object.put("picProtection", userInfo.picProtection);
            // duration is written only when positive; 0 or a negative value leaves the key out.
            if (userInfo.getDuration() > 0) {
                object.put("duration", userInfo.getDuration());
            }
            // A null contract list leaves cl out, while an empty list gives cl as the string [].
            if (userInfo.getContractList() != null) {
                JSONArray array = new JSONArray();
                JSONObject it;
                for (CacheUserContractInfo one : userInfo.getContractList()) {
                    // Contracts without a ring token are skipped, so cl can hold fewer items than
                    // the list.
                    if (!ContractUtils.INSTANCE.hasRingToken(one)) {
                        continue;
                    }
                    it = new JSONObject();
                    // uid is always the other party. For user 100, a contract from 100 to 200
                    // writes uid 200, and a contract from 300 to 100 writes uid 300.
                    if (one.getUserId() != userInfo.getUserId()) {
                        it.put("uid", one.getUserId());
                    } else {
                        it.put("uid", one.getToUserId());
                    }
                    it.put("t", one.getContractType());
                    it.put("tid", one.getRingTokenGoodsId());
                    it.put("l", one.getContractLevel());
                    it.put("s", one.getContractScore());
                    array.put(it);
                }
                // cl is stored as the array's string form, so readers receive a string that must
                // be parsed again.
                object.put("cl", array.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static String userInfoToJsonString(UserInfo userInfo) {
        return userInfoToJson(userInfo).toString();
    }

    public static String usersToJsonArray(UserInfo[] userInfos) {
        // Each user becomes one element, in input order. An empty array gives [], and a null
        // element fails in userInfoToJson.
        JSONArray jArray = new JSONArray();
        for (UserInfo it : userInfos) {
            jArray.put(userInfoToJson(it));
        }
        return jArray.toString();
    }

    public static void getConsumeRank(int roomId, String roomType, int type, UserInfo userInfo, ApiSubscriber<List<RankingListRespBean>> subscriber) {
        // roomType is a String here; type and the user JSON are forwarded unchanged.
        String url = UrlManager.getNavUrl("voice_consume_rank");
        Observable<List<RankingListRespBean>> request =
                ApiManager.INSTANCE.getAccountApi().getConsumeRank(url, roomId, roomType, type, userInfoToJsonString(userInfo))
                        .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void sendInvitation(int roomId, String roomType, String userIds, UserInfo userInfo, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_invitation");
        // userIds is forwarded as one String, together with the JSON of userInfo.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().sendInvitation(url, roomId, roomType, userIds, userInfoToJsonString(userInfo))
                .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void sendRandomInvitation(int roomId, String roomType, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_random_invitation");
        // No user data is sent, only room id and type.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().sendRandomInvitation(url, roomId, roomType)
                .map(new ApiManager.ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(subscriber);
    }

    public static void sendRandomInvitationResult(int roomId, String roomType, int isAgree) {
        // isAgree is an int, forwarded unchanged.
        String url = UrlManager.getNavUrl("voice_random_invitation_result");
        // Fire-and-forget: the raw response is subscribed once through RxUtils without the
        // unwrapper, and nothing is reported back.
        RxUtils.retry(ApiManager.INSTANCE.getAccountApi().sendRandomInvitationResult(url, roomId, roomType, isAgree));
    }


    public static void getRandomRoom(String without_room_ids, ApiSubscriber<VoiceRandomBean> callback) {
        String url = UrlManager.getNavUrl("voice_random");
        // without_room_ids is forwarded as one String; the reply is unwrapped as a
        // VoiceRandomBean.
        Observable<VoiceRandomBean> request = ApiManager.INSTANCE.getAccountApi().getRandomRoom(url, without_room_ids)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void inviteToMicrophone(int roomId, int roomType, UserInfo userInfo, int micId, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_microphone_invite");

        // Here compose is applied before the assignment, so request already carries the
        // transformer; the effect is the same as in the other methods.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi()
                .inviteToMicrophone(url, roomId, roomType, userInfo.getUserId(), micId, userInfoToJsonString(userInfo))
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer());

        request.subscribe(subscriber);
    }

    public static void setMicrophoneDisplayStatus(int roomId, String micInfoList, ApiSubscriber<Object> callback) {
        String url = UrlManager.getNavUrl("voice_microphone_display_status");
        // micInfoList is a caller-built String, and the trailing argument is empty.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().setMicrophoneDisplayStatus(url, roomId, micInfoList, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public static void playMusic(int roomId, int roomType, int musicId, String messageExternl, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_music");

        // A raw Observable, so the payload reaches the subscriber untyped; messageExternl is built
        // by the caller.
        Observable request = ApiManager.INSTANCE.getAccountApi().playRoomMusic(url, roomId, roomType, musicId, messageExternl)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    public static void stopMusic(int roomId, int roomType, ApiSubscriber subscriber) {
        String url = UrlManager.getNavUrl("voice_music_stop");
        // Sends no extern beyond the empty string.
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().stopMusic(url, roomId, roomType, "")
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }

    /**
     * 领取时长奖励
     */
    public static void receiveTimeReward(ApiSubscriber callback) {
        // No arguments besides the URL; the reply is an unwrapped Object.
        String url = UrlManager.getNavUrl("task_receive_time_reward");
        Observable<Object> request = ApiManager.INSTANCE.getAccountApi().receiveTimeReward(url)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 更新时长统计
     */
    public static void updateUserTime(int optType, String ruleNo, ApiSubscriber<Long> callback) {
        String url = UrlManager.getNavUrl("task_update_user_time");
        // optType is converted to a String, and the reply is unwrapped as a Long.
        Observable<Long> request = ApiManager.INSTANCE.getAccountApi().updateUserTime(url, "" + optType, ruleNo)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }


    /**
     * 获取时长配置
     */
    public static void getTimeConfig(ApiSubscriber<List<TimeConfigInfoBean>> callback) {
        String url = UrlManager.getNavUrl("task_time_config");
        // Takes no parameters beyond the URL and returns the list as unwrapped.
        Observable<List<TimeConfigInfoBean>> request = ApiManager.INSTANCE.getAccountApi().getTimeConfigs(url)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 用户时长信息
     */

    public static void getUserTimeInfo(ApiSubscriber<UserTimeDataInfoBean> callback) {
        String url = UrlManager.getNavUrl("task_user_time_info");
        // Like getTimeConfig, this sends only the URL; the reply is unwrapped as a
        // UserTimeDataInfoBean.
        Observable<UserTimeDataInfoBean> request = ApiManager.INSTANCE.getAccountApi().getUserTimeData(url)
                .map(new ResponseUnwrapper<>());
        request.compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
}
